/*
 * Keeps one master switch in step with a set of child switches keyed by id. A master click reports
 * the master's state and pushes it to every child. Each child change reports its own state and
 * then recomputes the master. The master turns off as soon as any child turns off, and turns on
 * only when no child is off. bindMaster must run before any child is toggled, because both
 * handlers read master.
 */
package io.privonor.wave;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MasterSwitchGroup {
    /**
     * Insertion-ordered, so master clicks update children in the order they were added. Reusing an
     * id replaces the stored switch, but the earlier switch keeps its listener.
     */
    public final LinkedHashMap children = new LinkedHashMap();
    public SwitchCompat master;

    public final void bindMaster(SwitchCompat master, Function1 changeListener) {
        Intrinsics.checkNotNullParameter(master, "master");
        Intrinsics.checkNotNullParameter(changeListener, "changeListener");
        this.master = master;
        if (master == null) {
            Intrinsics.throwUninitializedPropertyAccessException("master");
            master = null;
        }
        // Uses a click listener rather than a checked-change listener, so the setChecked calls
        // that child handlers make on the master don't re-enter onMasterClick.
        master.setOnClickListener(view -> onMasterClick(changeListener, this, view));
    }

    public static final void onMasterClick(Function1 changeListener, MasterSwitchGroup masterSwitchGroup, View view) {
        Intrinsics.checkNotNullParameter(changeListener, "$changeListener");
        Intrinsics.checkNotNullParameter(masterSwitchGroup, "this$0");
        SwitchCompat master = masterSwitchGroup.master;
        if (master == null) {
            Intrinsics.throwUninitializedPropertyAccessException("master");
            master = null;
        }
        changeListener.invoke(Boolean.valueOf(master.isChecked()));
        for (Object item : masterSwitchGroup.children.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            SwitchCompat child = (SwitchCompat) entry.getValue();
            SwitchCompat current = masterSwitchGroup.master;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("master");
                current = null;
            }
            // setChecked fires a child's checked-change listener only when the state changes, so
            // each flipped child runs onChildCheckedChanged. Example: master turned on with
            // children A and B off. A turns on while B is still off, so the master is left alone.
            // Then B turns on, all children are on, and the master is set on.
            child.setChecked(current.isChecked());
        }
    }

    public final void addChild(String id, SwitchCompat child, Function1 changeListener) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(child, "child");
        Intrinsics.checkNotNullParameter(changeListener, "changeListener");
        child.setOnCheckedChangeListener((button, isChecked) -> onChildCheckedChanged(changeListener, this, button, isChecked));
        this.children.put(id, child);
    }

    public static final void onChildCheckedChanged(Function1 changeListener, MasterSwitchGroup masterSwitchGroup, CompoundButton compoundButton, boolean isChecked) {
        Intrinsics.checkNotNullParameter(changeListener, "$changeListener");
        Intrinsics.checkNotNullParameter(masterSwitchGroup, "this$0");
        changeListener.invoke(Boolean.valueOf(isChecked));
        SwitchCompat switchCompat = null;
        if (!isChecked) {
            SwitchCompat master = masterSwitchGroup.master;
            if (master == null) {
                Intrinsics.throwUninitializedPropertyAccessException("master");
                master = null;
            }
            master.setChecked(false);
        }
        // With no children this is skipped, and the master is set on.
        if (!masterSwitchGroup.children.isEmpty()) {
            Iterator it = masterSwitchGroup.children.entrySet().iterator();
            while (it.hasNext()) {
                if (!((SwitchCompat) ((Map.Entry) it.next()).getValue()).isChecked()) {
                    // Some child is off: leave the master alone while any child is still on
                    LinkedHashMap linkedHashMap = masterSwitchGroup.children;
                    if (!linkedHashMap.isEmpty()) {
                        Iterator it2 = linkedHashMap.entrySet().iterator();
                        while (it2.hasNext()) {
                            if (((SwitchCompat) ((Map.Entry) it2.next()).getValue()).isChecked()) {
                                return;
                            }
                        }
                    }
                    SwitchCompat switchCompat2 = masterSwitchGroup.master;
                    if (switchCompat2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("master");
                    } else {
                        switchCompat = switchCompat2;
                    }
                    switchCompat.setChecked(false);
                    return;
                }
            }
        }
        // Reached only when no child is unchecked.
        SwitchCompat switchCompat3 = masterSwitchGroup.master;
        if (switchCompat3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("master");
        } else {
            switchCompat = switchCompat3;
        }
        switchCompat.setChecked(true);
    }
}
