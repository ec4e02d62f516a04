/*
 * Reads typed values out of an Intent's extras, falling back to a caller default whenever the
 * intent, its extras or the key is missing. Each type has two paths: the getXExtra methods first
 * confirm the key with hasExtra and then call the Intent's own typed getter, while the getExtras2X
 * methods fetch the extras Bundle and call its typed getter with the default. Two-argument
 * overloads delegate with a 0, false, empty string or char 0 default. getStringExtra also stores
 * its last read value in a shared static field.
 */
package com.cyvilio.utils;

import android.annotation.SuppressLint;
import android.content.Intent;

/**
 * @ClassName IntentUtils
 * @Description 协助intent类
 *
 */
@SuppressLint("NewApi")
public class IntentUtils {
	/**
	 * Written only by getStringExtra when the key exists, so it holds the most recent such read
	 * across every caller of the class, and it may be null.
	 */
	public static String mStrValue;

	/**
	 * @param intent
	 * @param name
	 * @param defaultValue
	 * @return int
	 * @Description: 获取int类型数值
	 */
	public static int getIntExtra(Intent intent, String name, int defaultValue) {
		// A null intent or a missing key yields defaultValue, and if the key holds another type
		// the Intent getter also returns defaultValue.
		if (intent != null) {
			if (intent.hasExtra(name 
			)) {
				return intent.getIntExtra(name, defaultValue);
			}
		}
		return defaultValue;
	}

	public static int getIntExtra(Intent intent, String name) {
		return getIntExtra(intent, name, 0);
	}

	public static int getExtras2Int(Intent intent, String name, int defaultValue) {
		if (intent != null) {
			// getExtras() is null when the intent carries no extras at all, so checking it first
			// avoids calling getInt on null; a missing key still falls to defaultValue inside the
			// Bundle.
			if (intent.getExtras() != null) {
				return intent.getExtras().getInt(name, defaultValue);
			}
		}
		return defaultValue;
	}

	public static int getExtras2Int(Intent intent, String name) {
		return getExtras2Int(intent, name, 0);
	}

	/**
	 * @param intent
	 * @param name
	 * @param defaultValue
	 * @return String
	 * @Description: 获取string类型数值
	 */
	public static String getStringExtra(Intent intent, String name, String defaultValue) {
		if (intent != null) {
			if (intent.hasExtra(name 
			)) {
				mStrValue = 
						intent.getStringExtra(name);
				// A key that is present but maps to null, for example after putExtra(name,
				// (String) null), returns defaultValue rather than null.
				return mStrValue != null ? mStrValue : defaultValue;
			}
		}
		return defaultValue;
	}

	public static String getStringExtra(Intent intent, String name) {
		// With the empty-string default this overload never returns null.
		return getStringExtra(intent, name, "");
	}

	public static String getExtras2String(Intent intent, String name, String defaultValue) {
		if (intent != null) {
			if (intent.getExtras() != null) {
				// Bundle.getString(key, default) returns the default both when the key is absent
				// and when it maps to null.
				return intent.getExtras().getString(name, defaultValue);
			}
		}
		return defaultValue;
	}

	public static String getExtras2String(Intent intent, String name) {
		return getExtras2String(intent, name, "");
	}

	/**
	 * @param intent
	 * @param name
	 * @param defaultValue
	 * @return char
	 * @Description: 获取char类型数值
	 */
	public static char getCharExtra(Intent intent, String name, char defaultValue) {
		if (intent != null) {
			if (intent.hasExtra(name 
			)) {
				return intent.getCharExtra(name, defaultValue);
			}
		}
		return defaultValue;
	}

	public static char getCharExtra(Intent intent, String name) {
		// (char) 0 is the NUL character, returned when nothing is found.
		return getCharExtra(intent, name, (char) 0);
	}

	public static char getExtras2Char(Intent intent, String name, char defaultValue) {
		if (intent != null) {
			if (intent.getExtras() != null) {
				return intent.getExtras().getChar(name, defaultValue);
			}
		}
		return defaultValue;
	}

	public static char getExtras2Char(Intent intent, String name) {
		return getExtras2Char(intent, name, (char) 0);
	}

	public static boolean getBooleanExtra(Intent intent, String name, boolean defaultValue) {
		if (intent != null) {
			if (intent.hasExtra(name 
			)) {
				return intent.getBooleanExtra(name, defaultValue);
			}
		}
		return defaultValue;
	}

	public static boolean getBooleanExtra(Intent intent, String name) {
		return getBooleanExtra(intent, name, false);
	}

	public static boolean getExtras2Boolean(Intent intent, String name, boolean defaultValue) {
		if (intent != null) {
			if (intent.getExtras() != null) {
				return intent.getExtras().getBoolean(name, defaultValue);
			}
		}
		return defaultValue;
	}

	public static boolean getExtras2Boolean(Intent intent, String name) {
		return getExtras2Boolean(intent, name, false);
	}

	public static double getDoubleExtra(Intent intent, String name, double defaultValue) {
		if (intent != null) {
			if (intent.hasExtra(name 
			)) {
				return intent.getDoubleExtra(name, defaultValue);
			}
		}
		return defaultValue;
	}

	public static double getDoubleExtra(Intent intent, String name) {
		// The int literal 0 widens to 0.0 for the double default.
		return getDoubleExtra(intent, name, 0);
	}

	public static double getExtras2Double(Intent intent, String name, double defaultValue) {
		if (intent != null) {
			if (intent.getExtras() != null) {
				return intent.getExtras().getDouble(name, defaultValue);
			}
		}
		return defaultValue;
	}

	public static double getExtras2Double(Intent intent, String name) {
		return getExtras2Double(intent, name, 0);
	}

	public static long getLongExtra(Intent intent, String name, long defaultValue) {
		if (intent != null) {
			if (intent.hasExtra(name 
			)) {
				return intent.getLongExtra(name, defaultValue);
			}
		}
		return defaultValue;
	}

	public static long getLongExtra(Intent intent, String name) {
		return getLongExtra(intent, name, 0);
	}

	public static long getExtras2Long(Intent intent, String name, long defaultValue) {
		if (intent != null) {
			if (intent.getExtras() != null) {
				return intent.getExtras().getLong(name, defaultValue);
			}
		}
		return defaultValue;
	}

	public static long getExtras2Long(Intent intent, String name) {
		return getExtras2Long(intent, name, 0);
	}

	public static float getFloatExtra(Intent intent, String name, float defaultValue) {
		if (intent != null) {
			if (intent.hasExtra(name 
			)) {
				return intent.getFloatExtra(name, defaultValue);
			}
		}
		return defaultValue;
	}

	public static float getFloatExtra(Intent intent, String name) {
		return getFloatExtra(intent, name, 0);
	}

	public static float getExtras2Float(Intent intent, String name, float defaultValue) {
		if (intent != null) {
			if (intent.getExtras() != null) {
				return intent.getExtras().getFloat(name, defaultValue);
			}
		}
		return defaultValue;
	}

	public static float getExtras2Float(Intent intent, String name) {
		// As with the other two-argument overloads, a missing intent, Bundle or key gives 0, here
		// widened to 0.0f.
		return getExtras2Float(intent, name, 0);
	}
}
