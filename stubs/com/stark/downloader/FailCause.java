// Stand-in for the downloader library's failure reason (no registry serves it): why a download
// task ended without a file.
package com.stark.downloader;

public enum FailCause {
    /** The server could not be reached or the transfer broke off. */
    NETWORK,
    /** The server answered with a status other than 2xx, e.g. 404 for a missing file. */
    HTTP_STATUS,
    /** The file could not be written. */
    STORAGE
}
