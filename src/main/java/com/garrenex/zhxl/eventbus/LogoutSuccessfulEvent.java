package com.garrenex.zhxl.eventbus;

/** EventBus event: Posted after a logout. */
public class LogoutSuccessfulEvent {
}
