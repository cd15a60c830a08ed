/*
 * A callback that MessageDialog runs after it returns to its parent, when the first button was
 * chosen.
 */
package sama.framework.app;

public interface ConfirmListener {
    void onConfirm();
}
