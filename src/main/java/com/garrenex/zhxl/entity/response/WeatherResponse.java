/*
 * The weather reply is nested twice: body.weather holds the weather, temperature, direct and icon
 * strings. Readers call getBody().getWeather() before reading each field.
 */
package com.garrenex.zhxl.entity.response;

import lombok.Data;

@Data
public class WeatherResponse extends NewBaseResponse {
    private BodyBean body;

    @Data
    public static class BodyBean {
        private WeatherBean weather;

        @Data
        public static class WeatherBean {
            private String weather;
            private String temperature;
            private String direct;
            private String icon;
        }
    }
}
