/*
 * Carries the inherited msg and flag plus a list of AppVersion entries as data.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.AppVersion;

import java.util.List;

import lombok.Data;

@Data
public class AppVersionResponse extends BaseResponse {
    private List<AppVersion> data;
}
