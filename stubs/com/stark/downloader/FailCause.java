// Stand-in for the downloader library's failure reason (no registry serves it): a download task
// ended without a file. Callers do not tell causes apart, so there is one.
package com.stark.downloader;

public enum FailCause {
    /** No connection, a status other than 2xx (e.g. 404 for a missing file), or a failed write. */
    ERROR
}
