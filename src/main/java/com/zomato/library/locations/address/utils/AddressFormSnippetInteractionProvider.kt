package com.zomato.library.locations.address.utils

import com.zomato.library.locations.address.snippets.locationheadertype1.LocationHeaderType1Snippet
import com.zomato.library.locations.address.snippets.locationsnippetinputtype1.LocationSnippetInputType1View
import com.zomato.library.locations.address.snippets.locationsnippetinputtype2.LocationSnippetInputType2
import com.zomato.library.locations.address.snippets.locationsnippetinputtype3.LocationSnippetInputType3View
import com.zomato.library.locations.address.snippets.locationsnippettype1.LocationSnippetType1View
import com.zomato.library.locations.address.snippets.locationsnippettype2.LocationSnippetType2View

/** Everything the address form's snippets report: one provider serves all of its rows. */
interface AddressFormSnippetInteractionProvider :
    LocationHeaderType1Snippet.LocationType1HeaderInteraction,
    LocationSnippetInputType1View.InteractionListener,
    LocationSnippetInputType2.InteractionListener,
    LocationSnippetInputType3View.LocationSnippetInputType3Interaction,
    LocationSnippetType1View.Interaction,
    LocationSnippetType2View.Interaction
