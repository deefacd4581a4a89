// Stand-in for the MVP library's view action (the library is not served): work to run on a view.
package net.grandcentrix.thirtyinch;

public interface ViewAction<V extends TiView> {
    void call(V view);
}
