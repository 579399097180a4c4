// Stand-in for Fast Android Networking (com.androidnetworking): request priorities (requests run in order of call here).
package com.androidnetworking.common;

public enum Priority {
    MEDIUM
}
