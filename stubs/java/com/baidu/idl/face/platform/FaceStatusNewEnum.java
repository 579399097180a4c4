// Stand-in for the Baidu face liveness SDK (com.baidu.idl.face.platform, a camera-driven, licensed check): outcomes.
package com.baidu.idl.face.platform;

public enum FaceStatusNewEnum {
    OK, DetectRemindCodeTimeout
}
