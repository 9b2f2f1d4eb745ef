package com.sm.hindisms;

final class SplashDataCallback extends com.b.a.a.g {
	final SplashScreen screen;

	SplashDataCallback(SplashScreen screen) {
		this.screen = screen;

	}

	@Override
	public final void a(byte[] response) {
		// The bytes are decoded with the platform default charset before loadSMS gets them.
		String s = new String(response);
		screen.loadSMS(s);

	}

	@Override
	public final void b(byte[] errorResponse) {
		System.out.println("ERROR"+ errorResponse);

	}
}
