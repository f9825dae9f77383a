/*
 * Four public long tallies for totals, successes, failures and retries, each starting at zero.
 */
package app.ekyc.flow;

public final class Counters {

	public long total;
	public long successes;
	public long failures;
	public long retries;

	public Counters() {
		this.total = 0L;
		this.successes = 0L;
		this.failures = 0L;
		this.retries = 0L;
	}

}
