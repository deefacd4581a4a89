// Stand-in for the MVP library's view interface (the library is not served): a marker for views.
package net.grandcentrix.thirtyinch;

public interface TiView {
}
