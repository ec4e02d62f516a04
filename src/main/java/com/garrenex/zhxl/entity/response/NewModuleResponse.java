package com.garrenex.zhxl.entity.response;

import lombok.Data;

/**
 * Reply of NetworkService.getItemList; no screen reads it beyond the envelope.
 */
@Data
public class NewModuleResponse extends NewBaseResponse {
}
