// Stand-in for the MVP library's presenter (the library is not served): holds the attached view and
// runs view actions now, or queues them until a view attaches.
package net.grandcentrix.thirtyinch;

import java.util.ArrayList;
import java.util.List;

public class TiPresenter<V extends TiView> {
    private V view;
    private final List<ViewAction<V>> pending = new ArrayList<>();

    public void attachView(V view) {
        this.view = view;
        List<ViewAction<V>> actions = new ArrayList<>(pending);
        pending.clear();
        for (ViewAction<V> action : actions) action.call(view);
    }

    public void detachView() {
        view = null;
    }

    public V getView() {
        return view;
    }

    public void sendToView(ViewAction<V> action) {
        if (view != null) action.call(view);
        else pending.add(action);
    }
}
