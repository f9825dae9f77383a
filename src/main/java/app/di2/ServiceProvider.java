/*
 * Provider whose get builds a new Sd.k_2 on every call, with no caching.
 */
package app.di2;

public final class ServiceProvider implements Wd.h_2 {
	@Override
	public final Object get() {
		Sd.k_2 service = new Sd.k_2();

		return service;
	}
}
