package com.cyvilio.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import authorization.jd.com.authorization.R;

/**
 * Helpers for starting and leaving activities with transition animations.
 */
public class ActivityJumpUtil {

	/**
	 * Jump Next Activity with default Animation
	 * 
	 * @param activity
	 *            current activity
	 * @param targetClass
	 *            target activity class to start
	 */
	public static void next(Activity activity, Class<?> targetClass) {
		// Forward navigation defaults to entering from the right and leaving to the left. goBack
		// uses the mirror pair.
		next(activity, targetClass, null, -1, -1, R.anim.activity_in_from_right, R.anim.activity_out_to_left, false);
	}

	/**
	 * Jump Next Activity with Custom Animation
	 * 
	 * @param activity
	 *            current activity
	 * @param targetClass
	 *            target activity class to start
	 * @param enterAnim
	 *            Custom Animation
	 * @param exitAnim
	 *            Custom Animation
	 */
	public static void next(Activity activity, Class<?> targetClass, int enterAnim, int exitAnim) {
		next(activity, targetClass, null, -1, -1, enterAnim, exitAnim, false);
	}

	/**
	 * Jump Next Activity with default Animation and With Custom RequestCode
	 * 
	 * @param activity
	 *            current activity
	 * @param targetClass
	 *            target activity class to start
	 * @param requestCode
	 *            RequestCode
	 */
	public static void next(Activity activity, Class<?> targetClass, Bundle bundle, int requestCode) {
		// A negative requestCode here still results in a plain startActivity.
		next(activity, targetClass, bundle, requestCode, -1, R.anim.activity_in_from_right, R.anim.activity_out_to_left, false);
	}

	/**
	 * Jump Next Activity with Custom Animation and Custom Flags
	 * 
	 * @param activity
	 *            current activity
	 * @param targetClass
	 *            target activity class to start
	 * @param flags
	 *            Custom Flags
	 * @param enterAnim
	 *            Custom Animation
	 * @param exitAnim
	 *            Custom Animation
	 */
	public static void next(Activity activity, Class<?> targetClass, int flags, int enterAnim, int exitAnim) {
		next(activity, targetClass, null, -1, flags, enterAnim, exitAnim, false);
	}

	/**
	 * Jump Next Activity with Custom Animation and With Custom RequestCode
	 * 
	 * @param activity
	 *            current activity
	 * @param targetClass
	 *            target activity class to start
	 * @param requestCode
	 *            RequestCode
	 * @param enterAnim
	 *            Custom Animation
	 * @param exitAnim
	 *            Custom Animation
	 */
	public static void next(Activity activity, Class<?> targetClass, Bundle bundle, int requestCode, int enterAnim, int exitAnim) {
		next(activity, targetClass, bundle, requestCode, -1, enterAnim, exitAnim, false);
	}

	/**
	 * Jump Next Activity with Custom Animation and With Custom Flags and With
	 * Custom RequestCode
	 * 
	 * @param activity
	 *            current activity
	 * @param targetClass
	 *            target activity class to start
	 * @param requestCode
	 *            RequestCode
	 * @param flags
	 *            Custom Flags
	 * @param enterAnim
	 *            Custom Animation
	 * @param exitAnim
	 *            Custom Animation
	 */
	public static void next(Activity activity, Class<?> targetClass, Bundle bundle, int requestCode, int flags, int enterAnim, int exitAnim) {
		next(activity, targetClass, bundle, requestCode, flags, enterAnim, exitAnim, false);
	}

	/**
	 * Jump Next Activity with default Animation and closing the current
	 * activity
	 * 
	 * @param activity
	 *            current activity
	 * @param targetClass
	 *            target activity class to start
	 * @param isClose
	 *            whether the current in Activity closing
	 */
	public static void next(Activity activity, Class<?> targetClass, boolean isClose) {
		next(activity, targetClass, null, -1, -1, R.anim.activity_in_from_right, R.anim.activity_out_to_left, isClose);
	}

	/**
	 * Jump Next Activity with Custom Animation and closing the current activity
	 * 
	 * @param activity
	 *            current activity
	 * @param targetClass
	 *            target activity class to start
	 * @param enterAnim
	 *            Custom Animation
	 * @param exitAnim
	 *            Custom Animation
	 * @param isClose
	 *            whether the current in Activity closing
	 */
	public static void next(Activity activity, Class<?> targetClass, int enterAnim, int exitAnim, boolean isClose) {
		next(activity, targetClass, null, -1, -1, enterAnim, exitAnim, isClose);
	}

	/**
	 * Jump Next Activity with default Animation,closing the current activity and
	 * with Custom RequestCode
	 * 
	 * @param activity
	 *            current activity
	 * @param targetClass
	 *            target activity class to start
	 * @param requestCode
	 *            RequestCode
	 * @param isClose
	 *            whether the current in Activity closing
	 */
	public static void next(Activity activity, Class<?> targetClass, Bundle bundle, int requestCode, boolean isClose) {
		next(activity, targetClass, bundle, requestCode, -1, R.anim.activity_in_from_right, R.anim.activity_out_to_left, isClose);
	}

	/**
	 * Jump Next Activity with Custom Animation and Custom Flags and closing the
	 * current activity
	 * 
	 * @param activity
	 *            current activity
	 * @param targetClass
	 *            target activity class to start
	 * @param flags
	 *            Custom Flags
	 * @param enterAnim
	 *            Custom Animation
	 * @param exitAnim
	 *            Custom Animation
	 * @param isClose
	 *            whether the current in Activity closing
	 */
	public static void next(Activity activity, Class<?> targetClass, int flags, int enterAnim, int exitAnim, boolean isClose) {
		next(activity, targetClass, null, -1, flags, enterAnim, exitAnim, isClose);
	}

	/**
	 * Jump Next Activity with Custom Animation and with Custom RequestCode and
	 * closing the current activity
	 * 
	 * @param activity
	 *            current activity
	 * @param targetClass
	 *            target activity class to start
	 * @param requestCode
	 *            RequestCode
	 * @param enterAnim
	 *            Custom Animation
	 * @param exitAnim
	 *            Custom Animation
	 * @param isClose
	 *            whether the current in Activity closing
	 */
	public static void next(Activity activity, Class<?> targetClass, Bundle bundle, int requestCode, int enterAnim, int exitAnim, boolean isClose) {
		next(activity, targetClass, bundle, requestCode, -1, enterAnim, exitAnim, isClose);
	}

	/**
	 * Jump Next Activity with Custom Animation , Custom Flags and with Custom
	 * RequestCode and closing the current activity
	 * 
	 * @param activity
	 *            current activity
	 * @param targetClass
	 *            target activity class to start
	 * @param requestCode
	 *            RequestCode
	 * @param flags
	 *            Custom Flags
	 * @param enterAnim
	 *            Custom Animation
	 * @param exitAnim
	 *            Custom Animation
	 * @param isClose
	 *            whether the current in Activity closing
	 */
	public static void next(Activity activity, Class<?> targetClass, Bundle bundle, int requestCode, int flags, int enterAnim, int exitAnim, boolean isClose) {
		// Central overload that every other next() delegates to. -1 is the "not given" marker for
		// flags and for each animation. Any negative requestCode means no result is expected. The
		// order of steps matters: overridePendingTransition only takes effect when it is called
		// right after startActivity, and finish() comes last so the current activity is still
		// alive when the new one launches.
		Intent intent = new Intent(activity, targetClass);
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		if (flags != -1) {
			// setFlags replaces every flag on the intent rather than adding to it. Because -1
			// means "no flags", -1 itself can never be passed as a real flags value.
			intent.setFlags(flags);
		}
		// Any negative code, not only -1, launches without a result. Codes of 0 or more make the
		// caller's onActivityResult receive the answer.
		if (requestCode < 0) {
			activity.startActivity(intent);
		} else {
			activity.startActivityForResult(intent, requestCode);
		}
		// Both animations must be given. If either one is -1, the system's default transition is
		// kept.
		if (enterAnim != -1 && exitAnim != -1) {
			activity.overridePendingTransition(enterAnim, exitAnim);
		}
		if (isClose) {
			activity.finish();
		}
	}

	/**
	 * Activity Go Back with default Animation
	 * 
	 * @param activity
	 *            the specified Activity to finish
	 */
	public static void goBack(Activity activity) {
		goBack(activity, R.anim.activity_in_from_left, R.anim.activity_out_to_right);
	}

	/**
	 * Activity Go Back with Customed Animation
	 * 
	 * @param activity
	 *            the specified Activity to finish
	 */
	public static void goBack(Activity activity, int enterAnim, int exitAnim) {
		// Android requires overridePendingTransition to follow finish(). Unlike next(), this
		// method has no -1 check, so the values are passed through unchanged.
		activity.finish();
		activity.overridePendingTransition(enterAnim, exitAnim);
	}

	/**
	 * Set the result from current activity, and back to last activity with
	 * default Animation
	 * 
	 * @param activity
	 *            the specified Activity to finish
	 */
	public static void goBackWithResult(Activity activity, int resultCode, Bundle bundle) {
		goBackWithResult(activity, resultCode, bundle, R.anim.activity_in_from_left, R.anim.activity_out_to_right);
	}

	/**
	 * Set the result from current activity, and back to last activity with
	 * Customed Animation
	 * 
	 * @param activity
	 *            the specified Activity to finish
	 * @param resultCode
	 * @param bundle
	 * @param enterAnim
	 * @param exitAnim
	 */
	public static void goBackWithResult(Activity activity, int resultCode, Bundle bundle, int enterAnim, int exitAnim) {
		// setResult must run before finish() or the result is not delivered. Without a bundle, the
		// caller still receives an intent, but it carries no extras.
		Intent intent = new Intent();
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		activity.setResult(resultCode, intent);
		activity.finish();
		activity.overridePendingTransition(enterAnim, exitAnim);
	}

	/**
	 * start the given activity with {@link Intent#FLAG_ACTIVITY_CLEAR_TOP}<br/>
	 * so the activities above it in the task are closed<br/>
	 * 
	 * @param activity
	 * @param backActivityClass
	 */
	public static void backActivityWithClearTop(Activity activity, Class<?> backActivityClass) {
		backActivityWithClearTop(activity, backActivityClass, null, R.anim.activity_in_from_left, R.anim.activity_out_to_right);
	}

	/**
	 * start the given activity with {@link Intent#FLAG_ACTIVITY_CLEAR_TOP}<br/>
	 * so the activities above it in the task are closed.<br/>
	 * 
	 * @param activity
	 * @param backActivityClass
	 * @param bundle
	 */
	public static void backActivityWithClearTop(Activity activity, Class<?> backActivityClass, Bundle bundle) {
		backActivityWithClearTop(activity, backActivityClass, bundle, R.anim.activity_in_from_left, R.anim.activity_out_to_right);
	}

	/**
	 * start the given activity with {@link Intent#FLAG_ACTIVITY_CLEAR_TOP}<br/>
	 * so the activities above it in the task are closed.<br/>
	 * 
	 * @param activity
	 * @param backActivityClass
	 * @param bundle
	 * @param enterAnim
	 * @param exitAnim
	 */
	public static void backActivityWithClearTop(Activity activity, Class<?> backActivityClass, Bundle bundle, int enterAnim, int exitAnim) {
		Intent intent = new Intent(activity, backActivityClass);
		// Only FLAG_ACTIVITY_CLEAR_TOP is set. The current activity is never finished here. It
		// disappears only if it sits above an existing instance of backActivityClass in the task.
		// If no such instance exists, a new one is started on top.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		activity.startActivity(intent);
		activity.overridePendingTransition(enterAnim, exitAnim);
	}
}
