/*
 * Supplies the saved-state Bundle for a ComponentActivity's activity-result registry. When the
 * SavedStateRegistry asks, a copies the registry's request codes, registered keys, launched keys
 * and pending results into a new Bundle under fixed keys.
 */
package androidx.activity;

import android.os.Bundle;

import androidx.activity.result.ActivityResultRegistry;
import androidx.savedstate.SavedStateRegistry;

import java.util.ArrayList;

public final class g_2 implements SavedStateRegistry.c_2 {

    public final ComponentActivity a;

    public g_2(ComponentActivity componentActivity) {
        this.a = componentActivity;
    }

    @Override
    public final Bundle a() {
        int i = ComponentActivity.H;
        ComponentActivity componentActivity = this.a;
        componentActivity.getClass();
        Bundle bundle = new Bundle();
        ActivityResultRegistry activityResultRegistry = componentActivity.p_2;
        activityResultRegistry.getClass();
        // Codes and keys come from two views of the same unchanged map b, which iterate in the
        // same entry order, so the i-th code matches the i-th key.
        bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList<>(activityResultRegistry.b.values()));
        bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList<>(activityResultRegistry.b.keySet()));
        bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList<>(activityResultRegistry.d));
        // The clone keeps the saved Bundle from changing when results are later added to or
        // removed from g.
        bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", (Bundle) activityResultRegistry.g.clone());
        return bundle;
    }
}
