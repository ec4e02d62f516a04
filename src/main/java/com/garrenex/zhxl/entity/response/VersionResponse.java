package com.garrenex.zhxl.entity.response;

import lombok.Data;

/**
 * Reply of NetworkService.getNewestVersion; no screen reads it beyond the envelope.
 */
@Data
public class VersionResponse extends NewBaseResponse {
}
