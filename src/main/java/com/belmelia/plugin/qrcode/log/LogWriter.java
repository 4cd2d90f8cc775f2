/*
 * Runs on FileLogger's daemon thread. It polls the shared queue and writes entries of the debug
 * type. Entries of other types are dropped.
 */
package com.belmelia.plugin.qrcode.log;

class LogWriter implements Runnable {
	private volatile boolean running = true;

	@Override
	public void run() {
		while (running) {
			try {
				Object[] entry = FileLogger.queue.poll();
				if (entry == null) {
					synchronized (FileLogger.LOCK) {
						// Waits at most 60 seconds, so a notify missed while busy delays writing
						// by at most that long.
						FileLogger.LOCK.wait(60000L);
					}
					// When idle, buffered non-immediate lines are flushed to disk.
					if (FileLogger.queue.isEmpty()
							&& FileLogger.outputStream != null)
						FileLogger.outputStream.flush();
				} else if ("com.qihoo.contact.cloud.log.d"
						.equals(entry[0])) {
					FileLogger.writeEntries(((Long) entry[1]).longValue(),
							(String) entry[2], (String) entry[3],
							(Boolean) entry[4]);
				}
			} catch (Exception e) {
				e.printStackTrace();

			}
		}

	}
}
