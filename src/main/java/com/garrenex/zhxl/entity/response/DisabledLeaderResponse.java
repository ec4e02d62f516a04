/*
 * Holds one DisabledLeader object as the BaseResponse payload; data stays null until set.
 */
package com.garrenex.zhxl.entity.response;

import com.garrenex.zhxl.entity.DisabledLeader;

import lombok.Data;

@Data
public class DisabledLeaderResponse extends BaseResponse {

    private DisabledLeader data;

    public DisabledLeader getData() {
        return data;
    }
}
