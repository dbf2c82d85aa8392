// Stand-in for the Medallia digital feedback SDK (not served): a plain stand-in that records what it is given (the
// token, custom parameters, the forms asked for) in memory and reports success; it shows and sends nothing.
package com.medallia.digital.mobilesdk;

public enum MDLogLevel { OFF, FATAL, ERROR, WARN, INFO, DEBUG }
