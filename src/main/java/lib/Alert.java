/*
 * Lets a game build an LCDUI Alert from a title alone.
 */
package lib;

public class Alert extends javax.microedition.lcdui.Alert {

	public Alert(String title) {
		super(title);
	}

}
