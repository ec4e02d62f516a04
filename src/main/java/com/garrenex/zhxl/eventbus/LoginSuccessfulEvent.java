package com.garrenex.zhxl.eventbus;

/** EventBus event: Posted after a login; the home, service and me screens reload for the user. */
public class LoginSuccessfulEvent {
}
