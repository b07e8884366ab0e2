package com.galdatec.qianghuo.generated.callback;

/**
 * Click listener that the *BindingImpl classes create for each bound onClick, in the form the
 * data-binding compiler generates: the click is forwarded to the binding with the listener's
 * source id, so one binding can route all its clicks through a single method.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        // mSourceId chooses the case in the binding's _internalCallbackOnClick. The listener holds
        // a strong reference to the binding.
        mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
