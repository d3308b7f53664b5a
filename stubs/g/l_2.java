// Stand-in for AppCompat's AlertController.AlertParams: the icon id and whether the dialog is cancelable.
package g;

public class l_2 {
    public int c;
    public boolean n = true;
}
