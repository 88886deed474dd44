package me.Jalbefen.RedStaff.CPS;

/**
 * Runs its task once a second on a daemon thread, apart from the server's ticks.
 */
public class AsyncTask extends Thread {

	Runnable task;

	public AsyncTask(Runnable task) {
		this.task = task;
		setDaemon(true);
	}

	@Override
	public void run() {
		try {
			while (true) {
				sleep(1000);
				task.run();
			}
		} catch (InterruptedException e) {
			// Interrupted: the count stops.
		}
	}
}
