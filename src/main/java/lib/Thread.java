/*
 * Lets a game run a Runnable on a platform thread.
 */
package lib;

public class Thread extends java.lang.Thread {

	public Thread(Runnable r) {
		super(r);
	}

}
