// Stand-in for the Cleveroom smart-lock gateway client (com.cleveroom; a TCP gateway device): devices the gateway
// reports.
package com.cleveroom.interfaces;

import com.cleveroom.container.BufferType;
import com.cleveroom.core.CRMDevice;

public interface IDeviceListner {
    void onDeviceChange(CRMDevice device, BufferType type);

    void onAddNewDevice(CRMDevice device, BufferType type);
}
