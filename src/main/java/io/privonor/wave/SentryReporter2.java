package io.privonor.wave;

import java.util.Map;

/**
 * An interface for reporting errors and messages to Sentry.
 */
public interface SentryReporter2 {

	/**
	 * Reports a throwable to Sentry with the given tag, report context and extras.
	 *
	 * @param tag the tag to associate with the report
	 * @param throwable the throwable to report
	 * @param context the context to associate with the report
	 * @param extras the extras to associate with the report
	 */
	void reportThrowable(String tag, Throwable throwable, LogLevel context, Map<String, String> extras);

	/**
	 * Reports a throwable to Sentry with the given tag and the RequestAdResponse.
	 *
	 * @param tag the tag to associate with the report
	 * @param throwable the throwable to report
	 * @param object the object tied to the context
	 * @param extras the extras to associate with the report
	 */
	void reportThrowableWithContext(String tag, Throwable throwable, RequestAdResponse object, Map<String, String> extras);

	/**
	 * Reports a message to Sentry with the given tag and optional message and extras.
	 *
	 * @param tag the tag to associate with the report
	 * @param message the message to report
	 * @param object the object tied to the context
	 * @param extras the extras to associate with the report
	 */
	void reportMessage(String tag, String message, RequestAdResponse object, Map<String, String> extras);
}
