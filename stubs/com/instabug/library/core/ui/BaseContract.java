// Stand-in for the Instabug SDK's view and presenter contract, which no registry serves.
package com.instabug.library.core.ui;

public interface BaseContract {

    interface Presenter {
    }

    interface View<V> {
        V getViewContext();

        void finishActivity();
    }
}
