/*
 * Background worker service that turns each incoming intent's extras into a map and passes it to
 * ExtrasProcessor, logging instead of propagating any failure. Local clients bind to it and reach
 * the running instance through SoltefenBinder.
 */
package com.soltefen.mobile;

import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;

import java.util.HashMap;
import java.util.Map;

public final class SoltefenService extends BackgroundWorkerService
{
	public static final String THREAD_NAME = "Soltefen.BackgroundWorker.Thread";
	public static final Logger LOGGER = LogFactory.getLogger(SoltefenService.class);
	public IBinder binder;

	public SoltefenService() {
		// The no-argument constructor names the worker thread with THREAD_NAME.
		this(THREAD_NAME);
	}

	public SoltefenService(String str) {
		super(str);
		this.binder = new SoltefenBinder();
		LOGGER.log('d', "SoltefenService");
	}

	/**
	 * Returns null, not an empty map, when the bundle is null or empty, so ExtrasProcessor then
	 * receives null. Otherwise every key is copied with its raw value.
	 */
	public static Map<String, Object> bundleToMap(Bundle bundle) {
		if (bundle == null || bundle.isEmpty()) {
			return null;
		}
		Map<String, Object> result = new HashMap<>();
		for (String key : bundle.keySet()) {
			result.put(key, bundle.get(key));
		}
		return result;
	}

	@Override
	public void onHandleIntent(final Intent intent) {
		try {
			ExtrasProcessor.process(bundleToMap(intent.getExtras()));
		} catch (Throwable th) {
			LOGGER.log('e', "Failed converting bundle to map", th, new Object[0]);
		}
	}

	@Override
	public IBinder onBind(final Intent intent) {
		LOGGER.log('d', "onBind");
		return this.binder;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		LOGGER.log('d', "onCreate");
	}

	/**
	 * The binder hands out the service instance itself, which is only usable by clients in the
	 * same process.
	 */
	public class SoltefenBinder extends Binder {
		public SoltefenService getService() {
			return SoltefenService.this;
		}
	}
}
