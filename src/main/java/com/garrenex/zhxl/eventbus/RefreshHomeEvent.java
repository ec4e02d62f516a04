package com.garrenex.zhxl.eventbus;

/** EventBus event: Posted when the user's chosen home modules change; the home screens reload them. */
public class RefreshHomeEvent {
}
