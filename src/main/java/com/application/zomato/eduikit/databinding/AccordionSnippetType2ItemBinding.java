/*
 * Holds the views of one accordion bottom row so callers reach them without repeated lookups.
 * inflate builds the row from its layout and hands it to bind, which finds each required child by
 * id and throws if any is absent. The root must be a LinearLayout, since bind casts it.
 */
package com.application.zomato.eduikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.application.zomato.district.R;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;

/**
 * Views of one bottom row of the accordion snippet type 2: its title and right title.
 */
public final class AccordionSnippetType2ItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final StaticTextView rightTitle;

    @NonNull
    public final StaticTextView title;

    public AccordionSnippetType2ItemBinding(@NonNull LinearLayout rootView,
        @NonNull StaticTextView rightTitle,
        @NonNull StaticTextView title) {
        this.rootView = rootView;
        this.rightTitle = rightTitle;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccordionSnippetType2ItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccordionSnippetType2ItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added afterwards, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.accordion_snippet_type_2_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccordionSnippetType2ItemBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break out of this block it names the first
        // child that was not found. Children after that one are not searched.
        missingId: {
            id = R.id.right_title;
            StaticTextView rightTitle = ViewBindings.findChildViewById(rootView, id);
            if (rightTitle == null) {
                break missingId;
            }

            id = R.id.title;
            StaticTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new AccordionSnippetType2ItemBinding((LinearLayout) rootView, rightTitle, title);
        }
        // Reaching here means a lookup failed, and the resource name of that id goes into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
