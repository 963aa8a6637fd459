package com.valvirio.android_googleplay.dq7j.sound;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

/**
 * Each constant is a sound ID, and every value in the class sets bit 24 (0x1000000). Only the low
 * 24 bits differ, so value & 0xFFFFFF gives the low part, for example 0x10007CF & 0xFFFFFF = 0x7CF
 * = 1999. All values here are distinct, so a new constant must not reuse one. These are
 * compile-time constants, so Java copies their values into every class that uses them. After
 * changing a value, recompile those classes too, or they keep the old number.
 */
public class sound extends MemBase_Object {
    /**
     * The SE6_MAT block runs with no gaps from 0x10007CF (low part 1999) to 0x10008DD (low part
     * 2269). That is 2269 - 1999 + 1 = 271 constants, each exactly one more than the one above in
     * listing order. Adding an entry in the middle would mean renumbering everything after it and
     * colliding with the next value, so any new ID belongs outside this range.
     */
    public static final int SND_SE6_MAT_M037_JU = 0x10007CF;
    public static final int SND_SE6_MAT_M037_S3 = 0x10007D0;
    public static final int SND_SE6_MAT_M038_AT = 0x10007D1;
    public static final int SND_SE6_MAT_M038_NA = 0x10007D2;
    public static final int SND_SE6_MAT_M038_S1 = 0x10007D3;
    public static final int SND_SE6_MAT_M038_S2 = 0x10007D4;
    public static final int SND_SE6_MAT_M038_S3 = 0x10007D5;
    /**
     * The M numbers skip here, from M038 to M040, but the ID does not: M038_S3 is 0x10007D5 and
     * M040_AT is 0x10007D6. The ID follows position in the list, not the M number, so the M number
     * cannot be computed from the value.
     */
    public static final int SND_SE6_MAT_M040_AT = 0x10007D6;
    public static final int SND_SE6_MAT_M040_JU = 0x10007D7;
    public static final int SND_SE6_MAT_M040_S1 = 0x10007D8;
    public static final int SND_SE6_MAT_M040_S2 = 0x10007D9;
    public static final int SND_SE6_MAT_M040_S4 = 0x10007DA;
    public static final int SND_SE6_MAT_M041_AT = 0x10007DB;
    public static final int SND_SE6_MAT_M041_JU = 0x10007DC;
    public static final int SND_SE6_MAT_M041_S1 = 0x10007DD;
    public static final int SND_SE6_MAT_M045_AT = 0x10007DE;
    public static final int SND_SE6_MAT_M045_JU = 0x10007DF;
    public static final int SND_SE6_MAT_M045_NA = 0x10007E0;
    public static final int SND_SE6_MAT_M047_AT = 0x10007E1;
    public static final int SND_SE6_MAT_M047_JU = 0x10007E2;
    public static final int SND_SE6_MAT_M047_S1 = 0x10007E3;
    public static final int SND_SE6_MAT_M047_S2 = 0x10007E4;
    public static final int SND_SE6_MAT_M049_AT = 0x10007E5;
    public static final int SND_SE6_MAT_M049_NA = 0x10007E6;
    public static final int SND_SE6_MAT_M049_S1 = 0x10007E7;
    public static final int SND_SE6_MAT_M049_S2 = 0x10007E8;
    public static final int SND_SE6_MAT_M049_TU = 0x10007E9;
    public static final int SND_SE6_MAT_M050_AT = 0x10007EA;
    public static final int SND_SE6_MAT_M050_FO = 0x10007EB;
    public static final int SND_SE6_MAT_M050_JU = 0x10007EC;
    public static final int SND_SE6_MAT_M051_AT = 0x10007ED;
    public static final int SND_SE6_MAT_M051_DK = 0x10007EE;
    public static final int SND_SE6_MAT_M051_JU = 0x10007EF;
    public static final int SND_SE6_MAT_M051_NA = 0x10007F0;
    public static final int SND_SE6_MAT_M051_S1 = 0x10007F1;
    public static final int SND_SE6_MAT_M051_S2 = 0x10007F2;
    public static final int SND_SE6_MAT_M052_AT = 0x10007F3;
    public static final int SND_SE6_MAT_M052_JU = 0x10007F4;
    public static final int SND_SE6_MAT_M052_S1 = 0x10007F5;
    public static final int SND_SE6_MAT_M052_TAI = 0x10007F6;
    public static final int SND_SE6_MAT_M054_AT = 0x10007F7;
    public static final int SND_SE6_MAT_M054_JU = 0x10007F8;
    public static final int SND_SE6_MAT_M056_AT = 0x10007F9;
    public static final int SND_SE6_MAT_M056_DK = 0x10007FA;
    public static final int SND_SE6_MAT_M056_NA = 0x10007FB;
    public static final int SND_SE6_MAT_M056_S1 = 0x10007FC;
    public static final int SND_SE6_MAT_M056_S2 = 0x10007FD;
    public static final int SND_SE6_MAT_M056_S3 = 0x10007FE;
    public static final int SND_SE6_MAT_M056_S4 = 0x10007FF;
    /**
     * This is still +1 from the line above. 0x10007FF + 1 carries into the next hex digit and
     * gives 0x1000800.
     */
    public static final int SND_SE6_MAT_M056_TU = 0x1000800;
    public static final int SND_SE6_MAT_M058_AT = 0x1000801;
    public static final int SND_SE6_MAT_M058_BR = 0x1000802;
    public static final int SND_SE6_MAT_M058_JU = 0x1000803;
    public static final int SND_SE6_MAT_M058_S1 = 0x1000804;
    public static final int SND_SE6_MAT_M058_S2 = 0x1000805;
    public static final int SND_SE6_MAT_M058_S3 = 0x1000806;
    public static final int SND_SE6_MAT_M059_AT = 0x1000807;
    public static final int SND_SE6_MAT_M059_JU = 0x1000808;
    public static final int SND_SE6_MAT_M059_S1 = 0x1000809;
    public static final int SND_SE6_MAT_M059_S2 = 0x100080A;
    public static final int SND_SE6_MAT_M059_S3 = 0x100080B;
    public static final int SND_SE6_MAT_M060_AT = 0x100080C;
    public static final int SND_SE6_MAT_M060_NA = 0x100080D;
    public static final int SND_SE6_MAT_M060_S1 = 0x100080E;
    public static final int SND_SE6_MAT_M060_S3 = 0x100080F;
    public static final int SND_SE6_MAT_M060_S4 = 0x1000810;
    public static final int SND_SE6_MAT_M060_TU = 0x1000811;
    public static final int SND_SE6_MAT_M061_AT = 0x1000812;
    public static final int SND_SE6_MAT_M061_JU = 0x1000813;
    public static final int SND_SE6_MAT_M061_S1 = 0x1000814;
    public static final int SND_SE6_MAT_M061_S2 = 0x1000815;
    public static final int SND_SE6_MAT_M061_S3 = 0x1000816;
    public static final int SND_SE6_MAT_M061_S4 = 0x1000817;
    public static final int SND_SE6_MAT_M062_AT = 0x1000818;
    public static final int SND_SE6_MAT_M062_S1 = 0x1000819;
    public static final int SND_SE6_MAT_M062_S2 = 0x100081A;
    public static final int SND_SE6_MAT_M062_S3 = 0x100081B;
    public static final int SND_SE6_MAT_M066_AT = 0x100081C;
    public static final int SND_SE6_MAT_M066_JU = 0x100081D;
    public static final int SND_SE6_MAT_M066_S1 = 0x100081E;
    public static final int SND_SE6_MAT_M067_AT = 0x100081F;
    public static final int SND_SE6_MAT_M067_JU = 0x1000820;
    public static final int SND_SE6_MAT_M067_NA = 0x1000821;
    public static final int SND_SE6_MAT_M067_S1 = 0x1000822;
    public static final int SND_SE6_MAT_M067_S2 = 0x1000823;
    public static final int SND_SE6_MAT_M072_AT = 0x1000824;
    public static final int SND_SE6_MAT_M072_JU = 0x1000825;
    public static final int SND_SE6_MAT_M072_TU = 0x1000826;
    public static final int SND_SE6_MAT_M073_AT = 0x1000827;
    public static final int SND_SE6_MAT_M073_JU = 0x1000828;
    public static final int SND_SE6_MAT_M073_S1 = 0x1000829;
    public static final int SND_SE6_MAT_M073_S2 = 0x100082A;
    public static final int SND_SE6_MAT_M073_S3 = 0x100082B;
    public static final int SND_SE6_MAT_M074_AT = 0x100082C;
    public static final int SND_SE6_MAT_M074_DK = 0x100082D;
    public static final int SND_SE6_MAT_M074_JU = 0x100082E;
    public static final int SND_SE6_MAT_M074_NA = 0x100082F;
    public static final int SND_SE6_MAT_M074_S1 = 0x1000830;
    public static final int SND_SE6_MAT_M074_S3 = 0x1000831;
    public static final int SND_SE6_MAT_M074_TU = 0x1000832;
    public static final int SND_SE6_MAT_M079_AT = 0x1000833;
    public static final int SND_SE6_MAT_M079_DK = 0x1000834;
    public static final int SND_SE6_MAT_M079_S1 = 0x1000835;
    public static final int SND_SE6_MAT_M079_S2 = 0x1000836;
    public static final int SND_SE6_MAT_M079_S3 = 0x1000837;
    public static final int SND_SE6_MAT_M080_AT = 0x1000838;
    public static final int SND_SE6_MAT_M080_JU = 0x1000839;
    public static final int SND_SE6_MAT_M080_S1 = 0x100083A;
    public static final int SND_SE6_MAT_M080_S2 = 0x100083B;
    public static final int SND_SE6_MAT_M081_AT = 0x100083C;
    public static final int SND_SE6_MAT_M081_BR = 0x100083D;
    public static final int SND_SE6_MAT_M081_S1 = 0x100083E;
    public static final int SND_SE6_MAT_M081_S2 = 0x100083F;
    public static final int SND_SE6_MAT_M085_AT = 0x1000840;
    public static final int SND_SE6_MAT_M085_NA = 0x1000841;
    public static final int SND_SE6_MAT_M091_AT = 0x1000842;
    public static final int SND_SE6_MAT_M091_BR = 0x1000843;
    public static final int SND_SE6_MAT_M091_JU = 0x1000844;
    public static final int SND_SE6_MAT_M092_AT = 0x1000845;
    public static final int SND_SE6_MAT_M093_AT = 0x1000846;
    public static final int SND_SE6_MAT_M093_BR = 0x1000847;
    public static final int SND_SE6_MAT_M093_S1 = 0x1000848;
    public static final int SND_SE6_MAT_M097_AT = 0x1000849;
    public static final int SND_SE6_MAT_M097_BR = 0x100084A;
    public static final int SND_SE6_MAT_M097_JU = 0x100084B;
    public static final int SND_SE6_MAT_M097_S1 = 0x100084C;
    public static final int SND_SE6_MAT_M097_S2 = 0x100084D;
    public static final int SND_SE6_MAT_M097_TU = 0x100084E;
    public static final int SND_SE6_MAT_M098_AT = 0x100084F;
    public static final int SND_SE6_MAT_M098_S1 = 0x1000850;
    public static final int SND_SE6_MAT_M098_S2 = 0x1000851;
    public static final int SND_SE6_MAT_M098_S3 = 0x1000852;
    public static final int SND_SE6_MAT_M105_AT = 0x1000853;
    public static final int SND_SE6_MAT_M105_S1 = 0x1000854;
    public static final int SND_SE6_MAT_M105_S3 = 0x1000855;
    public static final int SND_SE6_MAT_M105_S4 = 0x1000856;
    public static final int SND_SE6_MAT_M106_AT = 0x1000857;
    public static final int SND_SE6_MAT_M106_BR = 0x1000858;
    public static final int SND_SE6_MAT_M106_JU = 0x1000859;
    public static final int SND_SE6_MAT_M106_S2 = 0x100085A;
    public static final int SND_SE6_MAT_M106_S3 = 0x100085B;
    public static final int SND_SE6_MAT_M109_AT = 0x100085C;
    public static final int SND_SE6_MAT_M109_JU = 0x100085D;
    public static final int SND_SE6_MAT_M109_S1 = 0x100085E;
    public static final int SND_SE6_MAT_M109_S2 = 0x100085F;
    public static final int SND_SE6_MAT_M116_AT = 0x1000860;
    public static final int SND_SE6_MAT_M116_S1 = 0x1000861;
    public static final int SND_SE6_MAT_M116_S2 = 0x1000862;
    public static final int SND_SE6_MAT_M116_S3 = 0x1000863;
    public static final int SND_SE6_MAT_M116_S4 = 0x1000864;
    public static final int SND_SE6_MAT_M117_JU = 0x1000865;
    public static final int SND_SE6_MAT_M126_AT = 0x1000866;
    public static final int SND_SE6_MAT_M126_S1 = 0x1000867;
    public static final int SND_SE6_MAT_M126_S2 = 0x1000868;
    public static final int SND_SE6_MAT_M126_S3 = 0x1000869;
    public static final int SND_SE6_MAT_M128_AT = 0x100086A;
    public static final int SND_SE6_MAT_M128_BR = 0x100086B;
    public static final int SND_SE6_MAT_M128_JU = 0x100086C;
    public static final int SND_SE6_MAT_M128_S1 = 0x100086D;
    public static final int SND_SE6_MAT_M128_S2 = 0x100086E;
    public static final int SND_SE6_MAT_M128_S3 = 0x100086F;
    public static final int SND_SE6_MAT_M141_AT = 0x1000870;
    public static final int SND_SE6_MAT_M141_JU = 0x1000871;
    public static final int SND_SE6_MAT_M141_S1 = 0x1000872;
    public static final int SND_SE6_MAT_M147_AT = 0x1000873;
    public static final int SND_SE6_MAT_M147_DK = 0x1000874;
    public static final int SND_SE6_MAT_M147_JU = 0x1000875;
    public static final int SND_SE6_MAT_M147_S1 = 0x1000876;
    public static final int SND_SE6_MAT_M147_S2 = 0x1000877;
    public static final int SND_SE6_MAT_M149_AT = 0x1000878;
    public static final int SND_SE6_MAT_M149_S1 = 0x1000879;
    public static final int SND_SE6_MAT_M149_S2 = 0x100087A;
    public static final int SND_SE6_MAT_M149_S3 = 0x100087B;
    public static final int SND_SE6_MAT_M152_AT = 0x100087C;
    public static final int SND_SE6_MAT_M152_JU = 0x100087D;
    public static final int SND_SE6_MAT_M152_S1 = 0x100087E;
    public static final int SND_SE6_MAT_M152_S2 = 0x100087F;
    public static final int SND_SE6_MAT_M152_TU = 0x1000880;
    public static final int SND_SE6_MAT_M155_AT = 0x1000881;
    public static final int SND_SE6_MAT_M155_G1 = 0x1000882;
    public static final int SND_SE6_MAT_M155_JU = 0x1000883;
    public static final int SND_SE6_MAT_M155_S1 = 0x1000884;
    public static final int SND_SE6_MAT_M155_S2 = 0x1000885;
    public static final int SND_SE6_MAT_M158_AT = 0x1000886;
    public static final int SND_SE6_MAT_M158_JU = 0x1000887;
    public static final int SND_SE6_MAT_M158_S1 = 0x1000888;
    public static final int SND_SE6_MAT_M158_S2 = 0x1000889;
    public static final int SND_SE6_MAT_M158_S4 = 0x100088A;
    public static final int SND_SE6_MAT_M172_AT = 0x100088B;
    public static final int SND_SE6_MAT_M172_BR = 0x100088C;
    public static final int SND_SE6_MAT_M172_JU = 0x100088D;
    public static final int SND_SE6_MAT_M172_NA = 0x100088E;
    public static final int SND_SE6_MAT_M172_S1 = 0x100088F;
    public static final int SND_SE6_MAT_M172_S3 = 0x1000890;
    public static final int SND_SE6_MAT_M172_S4 = 0x1000891;
    public static final int SND_SE6_MAT_M173_S1 = 0x1000892;
    public static final int SND_SE6_MAT_M173_S2 = 0x1000893;
    public static final int SND_SE6_MAT_M173_S3 = 0x1000894;
    public static final int SND_SE6_MAT_M175_AT = 0x1000895;
    public static final int SND_SE6_MAT_M175_DK = 0x1000896;
    public static final int SND_SE6_MAT_M175_S1 = 0x1000897;
    public static final int SND_SE6_MAT_M177_AT = 0x1000898;
    public static final int SND_SE6_MAT_M177_JU = 0x1000899;
    public static final int SND_SE6_MAT_M177_S1 = 0x100089A;
    public static final int SND_SE6_MAT_M179_AT = 0x100089B;
    public static final int SND_SE6_MAT_M179_S1 = 0x100089C;
    public static final int SND_SE6_MAT_M180_AT = 0x100089D;
    public static final int SND_SE6_MAT_M180_JU = 0x100089E;
    public static final int SND_SE6_MAT_M180_S1 = 0x100089F;
    public static final int SND_SE6_MAT_M180_S2 = 0x10008A0;
    public static final int SND_SE6_MAT_M183_AT = 0x10008A1;
    public static final int SND_SE6_MAT_M183_DK = 0x10008A2;
    public static final int SND_SE6_MAT_M183_S1 = 0x10008A3;
    public static final int SND_SE6_MAT_M184_AT = 0x10008A4;
    public static final int SND_SE6_MAT_M184_S1 = 0x10008A5;
    public static final int SND_SE6_MAT_M185_AT = 0x10008A6;
    public static final int SND_SE6_MAT_M185_S1 = 0x10008A7;
    public static final int SND_SE6_MAT_M199_AT = 0x10008A8;
    public static final int SND_SE6_MAT_M199_BR = 0x10008A9;
    public static final int SND_SE6_MAT_M199_JU = 0x10008AA;
    public static final int SND_SE6_MAT_M199_S1 = 0x10008AB;
    public static final int SND_SE6_MAT_M200_S2 = 0x10008AC;
    public static final int SND_SE6_MAT_M200_S3 = 0x10008AD;
    public static final int SND_SE6_MAT_M206_AT = 0x10008AE;
    public static final int SND_SE6_MAT_M206_S1 = 0x10008AF;
    public static final int SND_SE6_MAT_M206_S2 = 0x10008B0;
    public static final int SND_SE6_MAT_M206_S3 = 0x10008B1;
    public static final int SND_SE6_MAT_M206_TU = 0x10008B2;
    public static final int SND_SE6_MAT_M213_JU = 0x10008B3;
    public static final int SND_SE6_MAT_M213_S1 = 0x10008B4;
    public static final int SND_SE6_MAT_M215_S3 = 0x10008B5;
    public static final int SND_SE6_MAT_M216_S2 = 0x10008B6;
    public static final int SND_SE6_MAT_M216_S3 = 0x10008B7;
    public static final int SND_SE6_MAT_M216_S4 = 0x10008B8;
    public static final int SND_SE6_MAT_M226_AT = 0x10008B9;
    public static final int SND_SE6_MAT_M226_JU = 0x10008BA;
    public static final int SND_SE6_MAT_M226_S1 = 0x10008BB;
    public static final int SND_SE6_MAT_M227_AT = 0x10008BC;
    public static final int SND_SE6_MAT_M227_JU = 0x10008BD;
    public static final int SND_SE6_MAT_M227_S1 = 0x10008BE;
    public static final int SND_SE6_MAT_M227_S2 = 0x10008BF;
    public static final int SND_SE6_MAT_M227_S3 = 0x10008C0;
    public static final int SND_SE6_MAT_M238_AT = 0x10008C1;
    public static final int SND_SE6_MAT_M238_BR = 0x10008C2;
    public static final int SND_SE6_MAT_M238_JU = 0x10008C3;
    public static final int SND_SE6_MAT_M238_S1 = 0x10008C4;
    public static final int SND_SE6_MAT_M238_S2 = 0x10008C5;
    public static final int SND_SE6_MAT_M238_S3 = 0x10008C6;
    public static final int SND_SE6_MAT_M240_AT = 0x10008C7;
    public static final int SND_SE6_MAT_M240_BR = 0x10008C8;
    public static final int SND_SE6_MAT_M240_DK = 0x10008C9;
    public static final int SND_SE6_MAT_M240_JU = 0x10008CA;
    public static final int SND_SE6_MAT_M240_S1 = 0x10008CB;
    public static final int SND_SE6_MAT_M240_S2 = 0x10008CC;
    public static final int SND_SE6_MAT_M240_TU = 0x10008CD;
    /**
     * The suffixes AT2 and G2 do not follow the usual two-letter pattern, but the values still
     * continue the +1 run: 0x10008CD before, then 0x10008CE and 0x10008CF.
     */
    public static final int SND_SE6_MAT_M242_AT2 = 0x10008CE;
    public static final int SND_SE6_MAT_M242_G2 = 0x10008CF;
    public static final int SND_SE6_MAT_M244_AT = 0x10008D0;
    public static final int SND_SE6_MAT_M244_FO = 0x10008D1;
    public static final int SND_SE6_MAT_M244_JU = 0x10008D2;
    public static final int SND_SE6_MAT_M244_S1 = 0x10008D3;
    public static final int SND_SE6_MAT_M245_TU = 0x10008D4;
    public static final int SND_SE6_MAT_M246_BR = 0x10008D5;
    public static final int SND_SE6_MAT_M246_FO = 0x10008D6;
    public static final int SND_SE6_MAT_M246_JU = 0x10008D7;
    public static final int SND_SE6_MAT_M246_NA = 0x10008D8;
    public static final int SND_SE6_MAT_M246_S1 = 0x10008D9;
    public static final int SND_SE6_MAT_M246_S2 = 0x10008DA;
    public static final int SND_SE6_MAT_M246_S3 = 0x10008DB;
    public static final int SND_SE6_MAT_M246_S4 = 0x10008DC;
    public static final int SND_SE6_MAT_M246_TU = 0x10008DD;
    /**
     * BAT_001 to BAT_010 are consecutive, so BAT_n = 0x100006A + n for n from 1 to 10. For
     * example, BAT_010 = 0x100006A + 10 = 0x1000074 (low part 116). This range lies below the
     * SE6_MAT block and does not overlap it.
     */
    public static final int SND_SE_BAT_001 = 0x100006B;
    public static final int SND_SE_BAT_002 = 0x100006C;
    public static final int SND_SE_BAT_003 = 0x100006D;
    public static final int SND_SE_BAT_004 = 0x100006E;
    public static final int SND_SE_BAT_005 = 0x100006F;
    public static final int SND_SE_BAT_006 = 0x1000070;
    public static final int SND_SE_BAT_007 = 0x1000071;
    public static final int SND_SE_BAT_008 = 0x1000072;
    public static final int SND_SE_BAT_009 = 0x1000073;
    public static final int SND_SE_BAT_010 = 0x1000074;
    /**
     * These constants are listed by name, not by value, so the values here are out of order.
     * Sorted by value they run from COIN 0x100008C (140), then CARD 0x100008D, SLOT_A, SLOT_B,
     * SLOT_START_LP and SLOT_STOP, up to PANEL 0x1000092 (146). That is seven consecutive IDs.
     * Code that takes min and max should not assume the first and last names hold them.
     */
    public static final int SND_SE_CSI_CARD = 0x100008D;
    public static final int SND_SE_CSI_COIN = 0x100008C;
    public static final int SND_SE_CSI_PANEL = 0x1000092;
    public static final int SND_SE_CSI_SLOT_A = 0x100008E;
    public static final int SND_SE_CSI_SLOT_B = 0x100008F;
    public static final int SND_SE_CSI_SLOT_START_LP = 0x1000090;
    public static final int SND_SE_CSI_SLOT_STOP = 0x1000091;
    /**
     * This is a single ID, 0x10000DC (low part 220), that sits apart from every other range in
     * this class.
     */
    public static final int SND_SE_DEATH_KEMU = 0x10000DC;
    /**
     * Six consecutive IDs, 0x1000258 to 0x100025D (low parts 600 to 605). The _3_A and _3_B pair
     * take two adjacent slots, so the run has six entries although the suffixes only go up to 5.
     */
    public static final int SND_SE_EVE_3_9A_1 = 0x1000258;
    public static final int SND_SE_EVE_3_9A_2 = 0x1000259;
    public static final int SND_SE_EVE_3_9A_3_A = 0x100025A;
    public static final int SND_SE_EVE_3_9A_3_B = 0x100025B;
    public static final int SND_SE_EVE_3_9A_4 = 0x100025C;
    public static final int SND_SE_EVE_3_9A_5 = 0x100025D;
    /**
     * In value order PALACE comes first (0x1000289, 649) and ATTACK_LP second (0x100028B, 651),
     * but the listing puts them the other way round. 0x100028A, between them, is not defined in
     * this class, so these two are not a contiguous pair.
     */
    public static final int SND_SE_EVE_4SEIREI_ATTACK_LP = 0x100028B;
    public static final int SND_SE_EVE_4SEIREI_PALACE = 0x1000289;
}
