/*
 * Defines a flat table of integer error codes as public static final int constants, with no
 * methods and no state beyond the constants themselves. Each one is a compile-time constant, so a
 * class that reads it gets the literal value copied in when that class is compiled, not a field
 * lookup at run time. Most values fall between 10000 and 10147, and most names end in their own
 * value; the few that do not are noted where they appear.
 */
package app.api;

/**
 * All members are static, so callers use them through the class name, and an instance would carry
 * nothing. Declaration order is not numeric order and means nothing to the compiler, so a new code
 * can go anywhere. Nothing here enforces unique values, so check a new value against the existing
 * ones before adding it.
 */
public class ErrorCodes {

    /**
     * Because this is a compile-time constant, a changed number reaches other classes only after
     * they are recompiled too. For example, a caller built while this held 10025 still compares
     * against 10025.
     */
    public static final int CODE_10025 = 10025;

    public static final int CODE_10077 = 10077;

    public static final int CODE_10127 = 10127;

    public static final int CODE_10026 = 10026;

    public static final int CODE_10078 = 10078;

    public static final int CODE_10128 = 10128;

    public static final int CODE_10027 = 10027;

    public static final int CODE_10079 = 10079;

    public static final int CODE_10129 = 10129;

    public static final int CODE_10028 = 10028;

    public static final int CODE_10080 = 10080;

    public static final int CODE_10130 = 10130;

    public static final int CODE_10029 = 10029;

    public static final int CODE_10081 = 10081;

    public static final int CODE_10131 = 10131;

    public static final int CODE_10030 = 10030;

    public static final int CODE_10082 = 10082;

    public static final int CODE_10132 = 10132;

    public static final int CODE_10031 = 10031;

    public static final int CODE_10083 = 10083;

    public static final int CODE_10133 = 10133;

    public static final int CODE_10032 = 10032;

    public static final int CODE_10084 = 10084;

    public static final int CODE_10134 = 10134;

    public static final int CODE_10033 = 10033;

    public static final int CODE_10085 = 10085;

    public static final int CODE_10135 = 10135;

    public static final int CODE_10034 = 10034;

    public static final int CODE_10086 = 10086;

    public static final int CODE_10136 = 10136;

    public static final int CODE_10035 = 10035;

    public static final int CODE_10087 = 10087;

    public static final int CODE_10137 = 10137;

    public static final int CODE_10036 = 10036;

    public static final int CODE_10088 = 10088;

    public static final int CODE_10138 = 10138;

    public static final int CODE_10037 = 10037;

    public static final int CODE_10089 = 10089;

    public static final int CODE_10139 = 10139;

    public static final int CODE_10038 = 10038;

    public static final int CODE_10090 = 10090;

    public static final int CODE_10140 = 10140;

    public static final int CODE_10039 = 10039;

    public static final int CODE_10091 = 10091;

    public static final int CODE_10141 = 10141;

    public static final int CODE_10040 = 10040;

    public static final int CODE_10092 = 10092;

    public static final int CODE_10142 = 10142;

    public static final int CODE_10041 = 10041;

    public static final int CODE_10093 = 10093;

    public static final int CODE_10143 = 10143;

    public static final int CODE_10042 = 10042;

    public static final int CODE_10094 = 10094;

    public static final int CODE_10144 = 10144;

    public static final int CODE_10043 = 10043;

    public static final int CODE_10095 = 10095;

    public static final int CODE_10145 = 10145;

    public static final int CODE_10044 = 10044;

    public static final int CODE_10096 = 10096;

    public static final int CODE_10146 = 10146;

    public static final int CODE_10045 = 10045;

    public static final int CODE_10097 = 10097;

    public static final int CODE_10147 = 10147;

    public static final int CODE_10046 = 10046;

    public static final int CODE_10098 = 10098;

    public static final int CODE_10047 = 10047;

    public static final int CODE_10099 = 10099;

    public static final int CODE_10048 = 10048;

    public static final int CODE_10100 = 10100;

    public static final int CODE_10049 = 10049;

    public static final int CODE_10101 = 10101;

    public static final int CODE_10050 = 10050;

    public static final int CODE_10102 = 10102;

    /**
     * This is the lowest value in the table, and it is declared midway through the list. Code that
     * needs the codes in numeric order has to sort them itself.
     */
    public static final int CODE_10000 = 10000;

    public static final int CODE_10051 = 10051;

    public static final int CODE_10103 = 10103;

    public static final int CODE_10001 = 10001;

    public static final int CODE_10052 = 10052;

    public static final int CODE_10104 = 10104;

    public static final int CODE_10002 = 10002;

    public static final int CODE_10053 = 10053;

    public static final int CODE_10105 = 10105;

    /**
     * CODE_90002 lies outside the 10000 to 10147 run that nearly all the other codes use. Any
     * caller that groups errors by a numeric range check will not treat this code like its
     * neighbours.
     */
    public static final int CODE_90002 = 90002;

    public static final int CODE_10054 = 10054;

    public static final int CODE_10106 = 10106;

    public static final int CODE_10003 = 10003;

    public static final int CODE_10055 = 10055;

    public static final int CODE_10107 = 10107;

    public static final int CODE_10004 = 10004;

    public static final int CODE_10056 = 10056;

    public static final int CODE_10108 = 10108;

    public static final int CODE_10005 = 10005;

    public static final int CODE_10057 = 10057;

    public static final int CODE_10109 = 10109;

    /**
     * CODE_100051 holds the six-digit value 100051. It differs from both CODE_10051 and
     * CODE_10005, so a comparison against either of those never matches it.
     */
    public static final int CODE_100051 = 100051;

    public static final int CODE_10058 = 10058;

    public static final int CODE_10110 = 10110;

    public static final int CODE_10006 = 10006;

    public static final int CODE_10059 = 10059;

    public static final int CODE_10111 = 10111;

    public static final int CODE_10007 = 10007;

    public static final int CODE_10060 = 10060;

    public static final int CODE_10112 = 10112;

    public static final int CODE_10008 = 10008;

    public static final int CODE_10061 = 10061;

    public static final int CODE_10113 = 10113;

    public static final int CODE_10009 = 10009;

    public static final int CODE_10062 = 10062;

    public static final int CODE_10114 = 10114;

    public static final int CODE_10010 = 10010;

    public static final int CODE_10063 = 10063;

    public static final int CODE_10115 = 10115;

    public static final int CODE_10011 = 10011;

    public static final int CODE_10064 = 10064;

    public static final int CODE_10116 = 10116;

    public static final int CODE_10012 = 10012;

    public static final int CODE_10065 = 10065;

    public static final int CODE_10117 = 10117;

    public static final int CODE_10013 = 10013;

    public static final int CODE_10066 = 10066;

    /**
     * CODE_10131_ALT has the same value as CODE_10131, so either name matches in a comparison. A
     * test of code == CODE_10131 is true for a value taken from CODE_10131_ALT. The two cannot
     * both be case labels in one switch, because Java rejects duplicate case constants at compile
     * time.
     */
    public static final int CODE_10131_ALT = 10131;

    public static final int CODE_10014 = 10014;

    public static final int CODE_10067 = 10067;

    /**
     * The same pairing holds for 10132. CODE_10132_ALT equals CODE_10132, and the same switch
     * restriction applies.
     */
    public static final int CODE_10132_ALT = 10132;

    public static final int CODE_10015 = 10015;

    public static final int CODE_10068 = 10068;

    public static final int CODE_10118 = 10118;

    public static final int CODE_10016 = 10016;

    public static final int CODE_10069 = 10069;

    public static final int CODE_10119 = 10119;

    public static final int CODE_10017 = 10017;

    public static final int CODE_10070 = 10070;

    public static final int CODE_10120 = 10120;

    public static final int CODE_10019 = 10019;

    public static final int CODE_10071 = 10071;

    public static final int CODE_10121 = 10121;

    public static final int CODE_10020 = 10020;

    public static final int CODE_10072 = 10072;

    public static final int CODE_10122 = 10122;

    public static final int CODE_10021 = 10021;

    public static final int CODE_10073 = 10073;

    public static final int CODE_10123 = 10123;

    public static final int CODE_10022 = 10022;

    public static final int CODE_10074 = 10074;

    public static final int CODE_10124 = 10124;

    public static final int CODE_10023 = 10023;

    public static final int CODE_10075 = 10075;

    public static final int CODE_10125 = 10125;

    public static final int CODE_10024 = 10024;

    public static final int CODE_10076 = 10076;

    /**
     * CODE_10126 is declared last but is not the highest value. The largest is CODE_100051, then
     * CODE_90002, then CODE_10147 among the 101xx codes.
     */
    public static final int CODE_10126 = 10126;
}
