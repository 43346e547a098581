package storage

/**
 * What DeviceInfoImpl is handed for the device's address; it reports the loopback address itself,
 * so nothing is read from here.
 */
class IpAddressHolder
