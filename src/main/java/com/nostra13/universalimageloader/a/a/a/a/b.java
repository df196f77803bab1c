package com.nostra13.universalimageloader.a.a.a.a;

import java.io.IOException;
import java.util.concurrent.Callable;

final class b implements Callable {
	final a a_3;

	b(final a cache) {
		this.a_3 = cache;
	}

	private Void a() throws IOException {
		synchronized (this.a_3) {
			if (this.a_3.m != null) {
				this.a_3.g();
				this.a_3.h();
				if (this.a_3.e()) {
					this.a_3.d();
					a.access$3200(this.a_3);
				}
			}
		}
		return null;
	}

	@Override
	public final Object call() throws IOException {
		return a();
	}
}
