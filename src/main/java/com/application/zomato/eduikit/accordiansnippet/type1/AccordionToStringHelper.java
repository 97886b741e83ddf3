package com.application.zomato.eduikit.accordiansnippet.type1;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import com.google.android.datatransport.runtime.scheduling.persistence.n;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.zomato.ui.atomiclib.data.text.ZTextData;

import java.util.List;

public final class AccordionToStringHelper implements n.a_2, com.google.firebase.components.ComponentFactory {

    /**
     * Resolves through the view's own context. The result is truncated to whole pixels, not
     * rounded.
     */
    public static int getDimensionPixelOffset(View view, int dimenRes) {
        return view.getContext().getResources().getDimensionPixelOffset(dimenRes);
    }

    /**
     * Appends in the fixed order first, separator, second, suffix. Each ZTextData goes through its
     * toString(), and a null one appends "null".
     */
    public static void appendTextData(StringBuilder builder, ZTextData first, String separator, ZTextData second,
            String suffix) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(suffix);
    }

    @Override
    public Object apply(Object database) {
        Cursor cursor = ((SQLiteDatabase) database).rawQuery(
                "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                new String[0]);
        return (List) n.n(cursor, new androidx.camera.lifecycle.d_2(2));
    }

    @Override
    public Object create(ComponentContainer container) {
        return FirebaseSessionsRegistrar.f(container);
    }
}
