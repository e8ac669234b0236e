package com.welmeLor.data.exceptions

import java.io.IOException

/**
 * Thrown when a network service is temporarily unavailable.
 * [serviceName] names the service that could not be used.
 */
class TemporarilyUnavailableNetworkServiceException(val serviceName: String) : IOException()
