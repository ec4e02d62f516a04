package com.garrenex.zhxl.entity.response;

import lombok.Data;

/**
 * Reply of NetworkService.getChatInfo: the system parameters in body.
 */
@Data
public class ChatInfoResponse extends NewBaseResponse {
    private ChatInfoBean body;
}
