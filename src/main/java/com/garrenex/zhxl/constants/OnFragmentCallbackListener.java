/*
 * Callback for passing a Bundle of data between fragments.
 */
package com.garrenex.zhxl.constants;

import android.os.Bundle;

/**
 * 用于fragment间传递数据
 */

public interface OnFragmentCallbackListener {

    void onFragmentCallback(Bundle bundle);
}
