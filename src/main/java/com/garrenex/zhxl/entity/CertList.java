/*
 * Lombok data holder for two String fields, with accessors, equals and hashCode from @Data.
 */
package com.garrenex.zhxl.entity;

import lombok.Data;

@Data
public class CertList {
    private String file_url,seq_number;
}
