// Stand-in for androidx.databinding:databinding-runtime (ViewDataBinding), which is not served here.
// The binding classes of the app (app.galroro.databinding.*, app.databinding.layouts.*) extend it: it finds
// their views, keeps the binding on its root view, and runs their executeBindings on the main thread after
// a change (waiting for its lifecycle owner to start, when one is set).
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {

    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final String LAYOUT_TAG_PREFIX = "layout";

    /** Root view -> its binding (the root tag of the real runtime). */
    private static final Map<View, ViewDataBinding> bindingsByRoot = new WeakHashMap<>();

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    final DataBindingComponent bindingComponent;
    private final View root;

    private ViewDataBinding containingBinding;
    private LifecycleOwner lifecycleOwner;
    private LifecycleEventObserver lifecycleObserver;

    private boolean rebindPosted;
    private boolean rebindWhenStarted;
    private boolean executingBindings;

    private final Runnable rebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                rebindPosted = false;
            }
            // As the runtime does: a root out of any window (a layout replaced before it was shown)
            // binds once it is attached again.
            if (!root.isAttachedToWindow()) {
                root.removeOnAttachStateChangeListener(rootReattached);
                root.addOnAttachStateChangeListener(rootReattached);
                return;
            }
            executePendingBindings();
        }
    };

    private final View.OnAttachStateChangeListener rootReattached = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            v.removeOnAttachStateChangeListener(this);
            rebindRunnable.run();
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
        }
    };

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        this.bindingComponent = bindingComponent;
        this.root = root;
    }

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this((DataBindingComponent) bindingComponent, root, localFieldCount);
    }

    // ---- what the generated subclasses write

    /** Writes the pending changes of the variables to the views. */
    protected abstract void executeBindings();

    /** True when some variable changed since the last executeBindings. */
    public abstract boolean hasPendingBindings();

    /** Marks every expression dirty and asks for a rebind. */
    public abstract void invalidateAll();

    /** Sets the variable with the given BR id; false when the layout has no such variable. */
    public abstract boolean setVariable(int variableId, @Nullable Object value);

    /** Called when an observed field changes; true when a rebind is needed. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    // ---- the binding and its views

    /** The outermost view of the bound layout (the first root of a multi-root layout). */
    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /** The binding kept on a bound root view, or null. */
    @Nullable
    static ViewDataBinding getBinding(View view) {
        if (view == null) {
            return null;
        }
        synchronized (bindingsByRoot) {
            return bindingsByRoot.get(view);
        }
    }

    /** Keeps this binding on its root view, so that binding it again finds this one. */
    protected void setRootTag(View view) {
        synchronized (bindingsByRoot) {
            bindingsByRoot.put(view, this);
        }
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            setRootTag(view);
        }
    }

    /** An included layout's binding: it rebinds when this one does. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.containingBinding = this;
        }
    }

    protected static <T extends ViewDataBinding> T bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater, int layoutId,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    // ---- rebinding

    /**
     * The lifecycle owner whose start the rebinds wait for; null rebinds at once (on the next pass
     * of the main thread).
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        if (lifecycleOwner == owner) {
            return;
        }
        if (lifecycleOwner != null && lifecycleObserver != null) {
            lifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
        }
        lifecycleOwner = owner;
        lifecycleObserver = null;
        if (owner != null) {
            lifecycleObserver = new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_START) {
                        boolean rebind;
                        synchronized (ViewDataBinding.this) {
                            rebind = rebindWhenStarted;
                            rebindWhenStarted = false;
                        }
                        if (rebind) {
                            requestRebind();
                        }
                    }
                }
            };
            owner.getLifecycle().addObserver(lifecycleObserver);
        }
    }

    @Nullable
    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /** Schedules executePendingBindings on the main thread (through the outermost binding). */
    protected void requestRebind() {
        if (containingBinding != null) {
            containingBinding.requestRebind();
            return;
        }
        LifecycleOwner owner = lifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            synchronized (this) {
                rebindWhenStarted = true;
            }
            return;
        }
        synchronized (this) {
            if (rebindPosted) {
                return;
            }
            rebindPosted = true;
        }
        mainHandler.post(rebindRunnable);
    }

    /** Runs the pending bindings now (the outermost binding's, which runs the included ones). */
    public void executePendingBindings() {
        if (containingBinding != null) {
            containingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    private void executeBindingsInternal() {
        if (executingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        executingBindings = true;
        try {
            executeBindings();
        } finally {
            executingBindings = false;
        }
    }

    /** Runs the pending bindings of an included binding as part of this one's pass. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    // ---- finding the views

    /**
     * Which layouts are included where: for the view at binding index i, the names of the layouts
     * included directly in it, the binding indexes their bindings take and their layout ids.
     */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /**
     * Walks the layout under root and returns its numBindings slots: slot 0 (or the number at the end
     * of a root's "layout/name_N" tag) the root, a view tagged "binding_N" slot N, a view whose id
     * viewsWithIds names that slot, and the binding of a layout included in a slotted view the slot
     * includes names. A slot already filled keeps its first view; a view that already has a binding
     * is left as it is.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapView(bindingComponent, root, bindings, includes, viewsWithIds, true, false);
        return bindings;
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapView(bindingComponent, root, bindings, includes, viewsWithIds, true, false);
        }
        return bindings;
    }

    /** The number after the last '_' of tag, or -1. */
    private static int tagNumber(String tag, int start) {
        if (start <= 0 || start >= tag.length()) {
            return -1;
        }
        int value = 0;
        for (int i = start; i < tag.length(); i++) {
            char c = tag.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }

    /**
     * idsOnly: inside a layout included by another binding layout but not bound (its "binding_N" tags
     * count for that layout, not this one), only ids are looked at.
     */
    private static void mapView(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot, boolean idsOnly) {
        if (getBinding(view) != null) {
            return;
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        int index = -1;
        if (!idsOnly && tag != null) {
            if (isRoot && tag.startsWith(LAYOUT_TAG_PREFIX)) {
                index = tagNumber(tag, tag.lastIndexOf('_') + 1);
            } else if (tag.startsWith(BINDING_TAG_PREFIX)) {
                index = tagNumber(tag, BINDING_TAG_PREFIX.length());
            }
        }
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        String[] included = null;
        if (!idsOnly && includes != null && index >= 0 && index < includes.layouts.length) {
            included = includes.layouts[index];
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            Object childTag = child.getTag();
            String layoutName = null;
            if (childTag instanceof String) {
                String s = (String) childTag;
                int slash = s.indexOf('/');
                int underscore = s.lastIndexOf('_');
                if (s.startsWith(LAYOUT_TAG_PREFIX) && slash > 0 && underscore > slash) {
                    layoutName = s.substring(slash + 1, underscore);
                }
            }
            boolean bound = false;
            if (included != null && layoutName != null) {
                for (int k = 0; k < included.length; k++) {
                    int slot = includes.indexes[index][k];
                    if (layoutName.equals(included[k]) && slot < bindings.length && bindings[slot] == null) {
                        bindings[slot] = DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[index][k]);
                        bound = true;
                        break;
                    }
                }
            }
            if (!bound) {
                mapView(bindingComponent, child, bindings, includes, viewsWithIds, false,
                        idsOnly || layoutName != null);
            }
        }
    }
}
