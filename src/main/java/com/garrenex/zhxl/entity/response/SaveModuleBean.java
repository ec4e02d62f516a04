package com.garrenex.zhxl.entity.response;

import lombok.Data;

/**
 * Reply of the save-selected-services calls; status 200 = saved.
 */
@Data
public class SaveModuleBean extends NewBaseResponse {
}
