package com.garrenex.zhxl.eventbus;

/** EventBus event: Posted when the reading history changes; the book screen reloads its recent books. */
public class RefreshBookListEvent {
}
