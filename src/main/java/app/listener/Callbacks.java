/*
 * Declares a generic callback that receives a MediaControllerHelper as its result.
 */
package app.listener;

public interface Callbacks<T> {

    interface Callback<T> {
        void onResult(MediaControllerHelper<T> mediaControllerHelper);
    }
}
