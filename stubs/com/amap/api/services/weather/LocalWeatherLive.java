// Stand-in for the AMap search SDK (com.amap.api.services; needs AMap's key and servers): current weather.
package com.amap.api.services.weather;

public class LocalWeatherLive {
    private final String weather, temperature, windDirection, windPower;

    public LocalWeatherLive(String weather, String temperature, String windDirection, String windPower) {
        this.weather = weather;
        this.temperature = temperature;
        this.windDirection = windDirection;
        this.windPower = windPower;
    }

    public String getWeather() { return weather; }

    public String getTemperature() { return temperature; }

    public String getWindDirection() { return windDirection; }

    public String getWindPower() { return windPower; }
}
