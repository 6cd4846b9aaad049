package app.resources;

/**
 * Holds the nested Ids class, which groups the numeric resource identifiers
 * in the x and y series.
 */
public final class ResourceIds {

    /**
     * Every field below is a static final int with a constant initializer, so Java copies the
     * value into each class that reads it when that class is compiled. If a value here changes,
     * every class that uses it must be recompiled, or it keeps the old number. Because they are
     * constant expressions, the fields can also be used as case labels in a switch.
     */
    public static final class Ids {
        /**
         * Fields are declared in the text order of their names, not in numeric order. In this
         * series the value is always 0x7f0b0033 plus the number in the name. For example,
         * xResourceId210 is 0x33 + 210 = 51 + 210 = 261 = 0x105, giving 0x7f0b0105. A new or moved
         * x constant should follow the same formula, so that its value neither breaks the pattern
         * nor collides with another field.
         */
        public static final int xResourceId210 = 0x7f0b0105;
        public static final int xResourceId211 = 0x7f0b0106;
        public static final int xResourceId212 = 0x7f0b0107;
        public static final int xResourceId213 = 0x7f0b0108;
        public static final int xResourceId214 = 0x7f0b0109;
        public static final int xResourceId215 = 0x7f0b010a;
        public static final int xResourceId216 = 0x7f0b010b;
        public static final int xResourceId217 = 0x7f0b010c;
        public static final int xResourceId218 = 0x7f0b010d;
        public static final int xResourceId219 = 0x7f0b010e;
        /**
         * Text order puts 22 after 219 because the character '2' comes before '9'. The value still
         * follows the formula: 0x33 + 22 = 73 = 0x49, giving 0x7f0b0049, which is well below its
         * neighbours in the file. Neighbouring fields do not have neighbouring values, so a new
         * value cannot be chosen by looking at the lines around it.
         */
        public static final int xResourceId22 = 0x7f0b0049;
        public static final int xResourceId220 = 0x7f0b010f;
        public static final int xResourceId221 = 0x7f0b0110;
        public static final int xResourceId222 = 0x7f0b0111;
        public static final int xResourceId223 = 0x7f0b0112;
        public static final int xResourceId224 = 0x7f0b0113;
        public static final int xResourceId225 = 0x7f0b0114;
        public static final int xResourceId226 = 0x7f0b0115;
        public static final int xResourceId227 = 0x7f0b0116;
        public static final int xResourceId228 = 0x7f0b0117;
        public static final int xResourceId229 = 0x7f0b0118;
        public static final int xResourceId23 = 0x7f0b004a;
        public static final int xResourceId230 = 0x7f0b0119;
        public static final int xResourceId231 = 0x7f0b011a;
        public static final int xResourceId232 = 0x7f0b011b;
        public static final int xResourceId233 = 0x7f0b011c;
        public static final int xResourceId234 = 0x7f0b011d;
        public static final int xResourceId235 = 0x7f0b011e;
        public static final int xResourceId236 = 0x7f0b011f;
        public static final int xResourceId237 = 0x7f0b0120;
        public static final int xResourceId238 = 0x7f0b0121;
        public static final int xResourceId239 = 0x7f0b0122;
        public static final int xResourceId24 = 0x7f0b004b;
        public static final int xResourceId240 = 0x7f0b0123;
        public static final int xResourceId241 = 0x7f0b0124;
        public static final int xResourceId242 = 0x7f0b0125;
        public static final int xResourceId243 = 0x7f0b0126;
        public static final int xResourceId244 = 0x7f0b0127;
        public static final int xResourceId245 = 0x7f0b0128;
        public static final int xResourceId246 = 0x7f0b0129;
        public static final int xResourceId247 = 0x7f0b012a;
        public static final int xResourceId248 = 0x7f0b012b;
        public static final int xResourceId249 = 0x7f0b012c;
        public static final int xResourceId25 = 0x7f0b004c;
        public static final int xResourceId250 = 0x7f0b012d;
        public static final int xResourceId251 = 0x7f0b012e;
        public static final int xResourceId252 = 0x7f0b012f;
        public static final int xResourceId253 = 0x7f0b0130;
        public static final int xResourceId254 = 0x7f0b0131;
        public static final int xResourceId255 = 0x7f0b0132;
        public static final int xResourceId256 = 0x7f0b0133;
        public static final int xResourceId257 = 0x7f0b0134;
        public static final int xResourceId258 = 0x7f0b0135;
        public static final int xResourceId259 = 0x7f0b0136;
        public static final int xResourceId26 = 0x7f0b004d;
        public static final int xResourceId260 = 0x7f0b0137;
        public static final int xResourceId261 = 0x7f0b0138;
        public static final int xResourceId262 = 0x7f0b0139;
        public static final int xResourceId263 = 0x7f0b013a;
        public static final int xResourceId264 = 0x7f0b013b;
        public static final int xResourceId265 = 0x7f0b013c;
        public static final int xResourceId266 = 0x7f0b013d;
        public static final int xResourceId267 = 0x7f0b013e;
        public static final int xResourceId268 = 0x7f0b013f;
        public static final int xResourceId269 = 0x7f0b0140;
        public static final int xResourceId27 = 0x7f0b004e;
        public static final int xResourceId270 = 0x7f0b0141;
        public static final int xResourceId271 = 0x7f0b0142;
        public static final int xResourceId272 = 0x7f0b0143;
        public static final int xResourceId273 = 0x7f0b0144;
        public static final int xResourceId274 = 0x7f0b0145;
        public static final int xResourceId275 = 0x7f0b0146;
        public static final int xResourceId276 = 0x7f0b0147;
        public static final int xResourceId277 = 0x7f0b0148;
        public static final int xResourceId278 = 0x7f0b0149;
        public static final int xResourceId279 = 0x7f0b014a;
        public static final int xResourceId28 = 0x7f0b004f;
        public static final int xResourceId280 = 0x7f0b014b;
        public static final int xResourceId281 = 0x7f0b014c;
        public static final int xResourceId282 = 0x7f0b014d;
        public static final int xResourceId283 = 0x7f0b014e;
        public static final int xResourceId284 = 0x7f0b014f;
        public static final int xResourceId285 = 0x7f0b0150;
        public static final int xResourceId286 = 0x7f0b0151;
        public static final int xResourceId287 = 0x7f0b0152;
        public static final int xResourceId288 = 0x7f0b0153;
        public static final int xResourceId289 = 0x7f0b0154;
        /**
         * 0x33 + 29 = 80 = 0x50. Names with fewer digits sort among the longer ones that share
         * their leading digits, so this field sits between 289 and 290.
         */
        public static final int xResourceId29 = 0x7f0b0050;
        public static final int xResourceId290 = 0x7f0b0155;
        public static final int xResourceId291 = 0x7f0b0156;
        public static final int xResourceId292 = 0x7f0b0157;
        public static final int xResourceId293 = 0x7f0b0158;
        public static final int xResourceId294 = 0x7f0b0159;
        public static final int xResourceId295 = 0x7f0b015a;
        public static final int xResourceId296 = 0x7f0b015b;
        public static final int xResourceId297 = 0x7f0b015c;
        public static final int xResourceId298 = 0x7f0b015d;
        public static final int xResourceId299 = 0x7f0b015e;
        /**
         * The lowest x number in the file is declared here, after 299, because "3" sorts after
         * "299" as text. 0x33 + 3 = 0x36, giving 0x7f0b0036, the smallest value in the whole
         * class. Code that scans for the minimum must not assume it is the first field.
         */
        public static final int xResourceId3 = 0x7f0b0036;
        public static final int xResourceId30 = 0x7f0b0051;
        public static final int xResourceId300 = 0x7f0b015f;
        public static final int xResourceId301 = 0x7f0b0160;
        public static final int xResourceId302 = 0x7f0b0161;
        public static final int xResourceId303 = 0x7f0b0162;
        public static final int xResourceId304 = 0x7f0b0163;
        public static final int xResourceId305 = 0x7f0b0164;
        public static final int xResourceId306 = 0x7f0b0165;
        public static final int xResourceId307 = 0x7f0b0166;
        public static final int xResourceId308 = 0x7f0b0167;
        public static final int xResourceId309 = 0x7f0b0168;
        public static final int xResourceId31 = 0x7f0b0052;
        public static final int xResourceId310 = 0x7f0b0169;
        public static final int xResourceId311 = 0x7f0b016a;
        public static final int xResourceId312 = 0x7f0b016b;
        public static final int xResourceId313 = 0x7f0b016c;
        public static final int xResourceId314 = 0x7f0b016d;
        public static final int xResourceId315 = 0x7f0b016e;
        public static final int xResourceId316 = 0x7f0b016f;
        public static final int xResourceId317 = 0x7f0b0170;
        public static final int xResourceId318 = 0x7f0b0171;
        public static final int xResourceId319 = 0x7f0b0172;
        public static final int xResourceId32 = 0x7f0b0053;
        public static final int xResourceId320 = 0x7f0b0173;
        public static final int xResourceId321 = 0x7f0b0174;
        public static final int xResourceId322 = 0x7f0b0175;
        public static final int xResourceId323 = 0x7f0b0176;
        public static final int xResourceId324 = 0x7f0b0177;
        public static final int xResourceId325 = 0x7f0b0178;
        public static final int xResourceId326 = 0x7f0b0179;
        public static final int xResourceId327 = 0x7f0b017a;
        public static final int xResourceId328 = 0x7f0b017b;
        public static final int xResourceId329 = 0x7f0b017c;
        public static final int xResourceId33 = 0x7f0b0054;
        public static final int xResourceId330 = 0x7f0b017d;
        public static final int xResourceId331 = 0x7f0b017e;
        public static final int xResourceId332 = 0x7f0b017f;
        public static final int xResourceId333 = 0x7f0b0180;
        public static final int xResourceId334 = 0x7f0b0181;
        public static final int xResourceId335 = 0x7f0b0182;
        public static final int xResourceId336 = 0x7f0b0183;
        public static final int xResourceId337 = 0x7f0b0184;
        public static final int xResourceId338 = 0x7f0b0185;
        public static final int xResourceId339 = 0x7f0b0186;
        public static final int xResourceId34 = 0x7f0b0055;
        public static final int xResourceId340 = 0x7f0b0187;
        public static final int xResourceId341 = 0x7f0b0188;
        public static final int xResourceId342 = 0x7f0b0189;
        public static final int xResourceId343 = 0x7f0b018a;
        public static final int xResourceId344 = 0x7f0b018b;
        public static final int xResourceId345 = 0x7f0b018c;
        public static final int xResourceId346 = 0x7f0b018d;
        public static final int xResourceId347 = 0x7f0b018e;
        public static final int xResourceId348 = 0x7f0b018f;
        public static final int xResourceId349 = 0x7f0b0190;
        public static final int xResourceId35 = 0x7f0b0056;
        public static final int xResourceId350 = 0x7f0b0191;
        public static final int xResourceId351 = 0x7f0b0192;
        public static final int xResourceId352 = 0x7f0b0193;
        public static final int xResourceId353 = 0x7f0b0194;
        public static final int xResourceId354 = 0x7f0b0195;
        public static final int xResourceId355 = 0x7f0b0196;
        public static final int xResourceId356 = 0x7f0b0197;
        public static final int xResourceId357 = 0x7f0b0198;
        public static final int xResourceId358 = 0x7f0b0199;
        public static final int xResourceId359 = 0x7f0b019a;
        public static final int xResourceId36 = 0x7f0b0057;
        public static final int xResourceId360 = 0x7f0b019b;
        public static final int xResourceId361 = 0x7f0b019c;
        public static final int xResourceId362 = 0x7f0b019d;
        public static final int xResourceId363 = 0x7f0b019e;
        public static final int xResourceId364 = 0x7f0b019f;
        public static final int xResourceId365 = 0x7f0b01a0;
        public static final int xResourceId366 = 0x7f0b01a1;
        public static final int xResourceId367 = 0x7f0b01a2;
        public static final int xResourceId368 = 0x7f0b01a3;
        public static final int xResourceId369 = 0x7f0b01a4;
        public static final int xResourceId37 = 0x7f0b0058;
        public static final int xResourceId370 = 0x7f0b01a5;
        public static final int xResourceId371 = 0x7f0b01a6;
        public static final int xResourceId372 = 0x7f0b01a7;
        public static final int xResourceId373 = 0x7f0b01a8;
        public static final int xResourceId374 = 0x7f0b01a9;
        public static final int xResourceId375 = 0x7f0b01aa;
        public static final int xResourceId376 = 0x7f0b01ab;
        public static final int xResourceId377 = 0x7f0b01ac;
        public static final int xResourceId378 = 0x7f0b01ad;
        public static final int xResourceId379 = 0x7f0b01ae;
        public static final int xResourceId38 = 0x7f0b0059;
        public static final int xResourceId380 = 0x7f0b01af;
        public static final int xResourceId381 = 0x7f0b01b0;
        public static final int xResourceId382 = 0x7f0b01b1;
        public static final int xResourceId383 = 0x7f0b01b2;
        public static final int xResourceId384 = 0x7f0b01b3;
        public static final int xResourceId385 = 0x7f0b01b4;
        public static final int xResourceId386 = 0x7f0b01b5;
        public static final int xResourceId387 = 0x7f0b01b6;
        public static final int xResourceId388 = 0x7f0b01b7;
        public static final int xResourceId389 = 0x7f0b01b8;
        public static final int xResourceId39 = 0x7f0b005a;
        public static final int xResourceId390 = 0x7f0b01b9;
        public static final int xResourceId391 = 0x7f0b01ba;
        public static final int xResourceId392 = 0x7f0b01bb;
        public static final int xResourceId393 = 0x7f0b01bc;
        public static final int xResourceId394 = 0x7f0b01bd;
        public static final int xResourceId395 = 0x7f0b01be;
        public static final int xResourceId396 = 0x7f0b01bf;
        public static final int xResourceId397 = 0x7f0b01c0;
        public static final int xResourceId398 = 0x7f0b01c1;
        public static final int xResourceId399 = 0x7f0b01c2;
        /**
         * 0x33 + 4 = 0x37. The single-digit names 3 to 9 are spread through the list, each placed
         * just before the two-digit names that begin with the next digit.
         */
        public static final int xResourceId4 = 0x7f0b0037;
        public static final int xResourceId40 = 0x7f0b005b;
        public static final int xResourceId400 = 0x7f0b01c3;
        public static final int xResourceId401 = 0x7f0b01c4;
        public static final int xResourceId402 = 0x7f0b01c5;
        public static final int xResourceId403 = 0x7f0b01c6;
        public static final int xResourceId404 = 0x7f0b01c7;
        public static final int xResourceId405 = 0x7f0b01c8;
        public static final int xResourceId406 = 0x7f0b01c9;
        public static final int xResourceId407 = 0x7f0b01ca;
        public static final int xResourceId408 = 0x7f0b01cb;
        public static final int xResourceId409 = 0x7f0b01cc;
        public static final int xResourceId41 = 0x7f0b005c;
        public static final int xResourceId410 = 0x7f0b01cd;
        public static final int xResourceId411 = 0x7f0b01ce;
        public static final int xResourceId412 = 0x7f0b01cf;
        public static final int xResourceId413 = 0x7f0b01d0;
        public static final int xResourceId414 = 0x7f0b01d1;
        public static final int xResourceId415 = 0x7f0b01d2;
        public static final int xResourceId416 = 0x7f0b01d3;
        public static final int xResourceId417 = 0x7f0b01d4;
        public static final int xResourceId418 = 0x7f0b01d5;
        public static final int xResourceId419 = 0x7f0b01d6;
        public static final int xResourceId42 = 0x7f0b005d;
        public static final int xResourceId420 = 0x7f0b01d7;
        public static final int xResourceId421 = 0x7f0b01d8;
        public static final int xResourceId422 = 0x7f0b01d9;
        public static final int xResourceId423 = 0x7f0b01da;
        public static final int xResourceId424 = 0x7f0b01db;
        public static final int xResourceId425 = 0x7f0b01dc;
        public static final int xResourceId426 = 0x7f0b01dd;
        public static final int xResourceId427 = 0x7f0b01de;
        public static final int xResourceId428 = 0x7f0b01df;
        public static final int xResourceId429 = 0x7f0b01e0;
        public static final int xResourceId43 = 0x7f0b005e;
        public static final int xResourceId430 = 0x7f0b01e1;
        public static final int xResourceId431 = 0x7f0b01e2;
        public static final int xResourceId432 = 0x7f0b01e3;
        public static final int xResourceId433 = 0x7f0b01e4;
        public static final int xResourceId434 = 0x7f0b01e5;
        public static final int xResourceId435 = 0x7f0b01e6;
        public static final int xResourceId436 = 0x7f0b01e7;
        public static final int xResourceId437 = 0x7f0b01e8;
        public static final int xResourceId438 = 0x7f0b01e9;
        public static final int xResourceId439 = 0x7f0b01ea;
        public static final int xResourceId44 = 0x7f0b005f;
        public static final int xResourceId440 = 0x7f0b01eb;
        public static final int xResourceId441 = 0x7f0b01ec;
        public static final int xResourceId442 = 0x7f0b01ed;
        public static final int xResourceId443 = 0x7f0b01ee;
        public static final int xResourceId444 = 0x7f0b01ef;
        public static final int xResourceId445 = 0x7f0b01f0;
        public static final int xResourceId446 = 0x7f0b01f1;
        public static final int xResourceId447 = 0x7f0b01f2;
        public static final int xResourceId448 = 0x7f0b01f3;
        public static final int xResourceId449 = 0x7f0b01f4;
        public static final int xResourceId45 = 0x7f0b0060;
        public static final int xResourceId450 = 0x7f0b01f5;
        public static final int xResourceId451 = 0x7f0b01f6;
        public static final int xResourceId452 = 0x7f0b01f7;
        public static final int xResourceId453 = 0x7f0b01f8;
        public static final int xResourceId454 = 0x7f0b01f9;
        public static final int xResourceId455 = 0x7f0b01fa;
        public static final int xResourceId456 = 0x7f0b01fb;
        public static final int xResourceId457 = 0x7f0b01fc;
        public static final int xResourceId458 = 0x7f0b01fd;
        public static final int xResourceId459 = 0x7f0b01fe;
        public static final int xResourceId46 = 0x7f0b0061;
        public static final int xResourceId460 = 0x7f0b01ff;
        /**
         * The lower half crosses from 0x01ff to 0x0200 here: 0x33 + 461 = 51 + 461 = 512 = 0x200.
         * Nothing in the formula changes at this boundary; the lower 16 bits still leave a wide
         * margin below 0xffff.
         */
        public static final int xResourceId461 = 0x7f0b0200;
        public static final int xResourceId462 = 0x7f0b0201;
        public static final int xResourceId463 = 0x7f0b0202;
        public static final int xResourceId464 = 0x7f0b0203;
        public static final int xResourceId465 = 0x7f0b0204;
        public static final int xResourceId466 = 0x7f0b0205;
        public static final int xResourceId467 = 0x7f0b0206;
        public static final int xResourceId468 = 0x7f0b0207;
        public static final int xResourceId469 = 0x7f0b0208;
        public static final int xResourceId47 = 0x7f0b0062;
        public static final int xResourceId470 = 0x7f0b0209;
        public static final int xResourceId471 = 0x7f0b020a;
        public static final int xResourceId472 = 0x7f0b020b;
        public static final int xResourceId473 = 0x7f0b020c;
        public static final int xResourceId474 = 0x7f0b020d;
        public static final int xResourceId475 = 0x7f0b020e;
        public static final int xResourceId476 = 0x7f0b020f;
        public static final int xResourceId477 = 0x7f0b0210;
        public static final int xResourceId478 = 0x7f0b0211;
        public static final int xResourceId479 = 0x7f0b0212;
        public static final int xResourceId48 = 0x7f0b0063;
        /**
         * Highest x value: 0x33 + 480 = 51 + 480 = 531 = 0x213, giving 0x7f0b0213. The y series
         * starts at the very next value, 0x214. Adding an x constant numbered above 480 with the
         * same formula would therefore land on a y value; for example, 481 would give 0x214, which
         * is yResourceId1.
         */
        public static final int xResourceId480 = 0x7f0b0213;
        public static final int xResourceId49 = 0x7f0b0064;
        public static final int xResourceId5 = 0x7f0b0038;
        public static final int xResourceId50 = 0x7f0b0065;
        public static final int xResourceId51 = 0x7f0b0066;
        public static final int xResourceId52 = 0x7f0b0067;
        public static final int xResourceId53 = 0x7f0b0068;
        public static final int xResourceId54 = 0x7f0b0069;
        public static final int xResourceId55 = 0x7f0b006a;
        public static final int xResourceId56 = 0x7f0b006b;
        public static final int xResourceId57 = 0x7f0b006c;
        public static final int xResourceId58 = 0x7f0b006d;
        public static final int xResourceId59 = 0x7f0b006e;
        public static final int xResourceId6 = 0x7f0b0039;
        public static final int xResourceId60 = 0x7f0b006f;
        public static final int xResourceId61 = 0x7f0b0070;
        public static final int xResourceId62 = 0x7f0b0071;
        public static final int xResourceId63 = 0x7f0b0072;
        public static final int xResourceId64 = 0x7f0b0073;
        public static final int xResourceId65 = 0x7f0b0074;
        public static final int xResourceId66 = 0x7f0b0075;
        public static final int xResourceId67 = 0x7f0b0076;
        public static final int xResourceId68 = 0x7f0b0077;
        public static final int xResourceId69 = 0x7f0b0078;
        public static final int xResourceId7 = 0x7f0b003a;
        public static final int xResourceId70 = 0x7f0b0079;
        public static final int xResourceId71 = 0x7f0b007a;
        public static final int xResourceId72 = 0x7f0b007b;
        public static final int xResourceId73 = 0x7f0b007c;
        public static final int xResourceId74 = 0x7f0b007d;
        public static final int xResourceId75 = 0x7f0b007e;
        public static final int xResourceId76 = 0x7f0b007f;
        public static final int xResourceId77 = 0x7f0b0080;
        public static final int xResourceId78 = 0x7f0b0081;
        public static final int xResourceId79 = 0x7f0b0082;
        public static final int xResourceId8 = 0x7f0b003b;
        public static final int xResourceId80 = 0x7f0b0083;
        public static final int xResourceId81 = 0x7f0b0084;
        public static final int xResourceId82 = 0x7f0b0085;
        public static final int xResourceId83 = 0x7f0b0086;
        public static final int xResourceId84 = 0x7f0b0087;
        public static final int xResourceId85 = 0x7f0b0088;
        public static final int xResourceId86 = 0x7f0b0089;
        public static final int xResourceId87 = 0x7f0b008a;
        public static final int xResourceId88 = 0x7f0b008b;
        public static final int xResourceId89 = 0x7f0b008c;
        public static final int xResourceId9 = 0x7f0b003c;
        public static final int xResourceId90 = 0x7f0b008d;
        public static final int xResourceId91 = 0x7f0b008e;
        public static final int xResourceId92 = 0x7f0b008f;
        public static final int xResourceId93 = 0x7f0b0090;
        public static final int xResourceId94 = 0x7f0b0091;
        public static final int xResourceId95 = 0x7f0b0092;
        public static final int xResourceId96 = 0x7f0b0093;
        public static final int xResourceId97 = 0x7f0b0094;
        public static final int xResourceId98 = 0x7f0b0095;
        public static final int xResourceId99 = 0x7f0b0096;
        /**
         * In the y series the value is always 0x7f0b0213 plus the number in the name, so y1 is
         * 0x213 + 1 = 0x214. The y values begin one past the last x value, and the two series do
         * not overlap. The same text ordering of names applies here, so y10 and y100 come right
         * after y1.
         */
        public static final int yResourceId1 = 0x7f0b0214;
        public static final int yResourceId10 = 0x7f0b021d;
        /**
         * 0x213 + 100 = 531 + 100 = 631 = 0x277. It is declared before y101 and after y10 only
         * because of text order.
         */
        public static final int yResourceId100 = 0x7f0b0277;
        public static final int yResourceId101 = 0x7f0b0278;
        public static final int yResourceId102 = 0x7f0b0279;
        public static final int yResourceId103 = 0x7f0b027a;
        public static final int yResourceId104 = 0x7f0b027b;
        public static final int yResourceId105 = 0x7f0b027c;
        public static final int yResourceId106 = 0x7f0b027d;
        public static final int yResourceId107 = 0x7f0b027e;
        public static final int yResourceId108 = 0x7f0b027f;
        public static final int yResourceId109 = 0x7f0b0280;
        public static final int yResourceId11 = 0x7f0b021e;
        public static final int yResourceId110 = 0x7f0b0281;
        public static final int yResourceId111 = 0x7f0b0282;
        public static final int yResourceId112 = 0x7f0b0283;
        public static final int yResourceId113 = 0x7f0b0284;
        public static final int yResourceId114 = 0x7f0b0285;
        public static final int yResourceId115 = 0x7f0b0286;
        public static final int yResourceId116 = 0x7f0b0287;
        public static final int yResourceId117 = 0x7f0b0288;
        public static final int yResourceId118 = 0x7f0b0289;
        public static final int yResourceId119 = 0x7f0b028a;
        public static final int yResourceId12 = 0x7f0b021f;
        public static final int yResourceId120 = 0x7f0b028b;
        public static final int yResourceId121 = 0x7f0b028c;
        public static final int yResourceId122 = 0x7f0b028d;
        public static final int yResourceId123 = 0x7f0b028e;
        public static final int yResourceId124 = 0x7f0b028f;
        public static final int yResourceId125 = 0x7f0b0290;
        public static final int yResourceId126 = 0x7f0b0291;
        public static final int yResourceId127 = 0x7f0b0292;
        public static final int yResourceId128 = 0x7f0b0293;
        public static final int yResourceId129 = 0x7f0b0294;
        public static final int yResourceId13 = 0x7f0b0220;
        public static final int yResourceId130 = 0x7f0b0295;
        public static final int yResourceId131 = 0x7f0b0296;
        public static final int yResourceId132 = 0x7f0b0297;
        public static final int yResourceId133 = 0x7f0b0298;
        public static final int yResourceId134 = 0x7f0b0299;
        public static final int yResourceId135 = 0x7f0b029a;
        public static final int yResourceId136 = 0x7f0b029b;
        public static final int yResourceId137 = 0x7f0b029c;
        public static final int yResourceId138 = 0x7f0b029d;
        public static final int yResourceId139 = 0x7f0b029e;
        public static final int yResourceId14 = 0x7f0b0221;
        public static final int yResourceId140 = 0x7f0b029f;
        public static final int yResourceId141 = 0x7f0b02a0;
        public static final int yResourceId142 = 0x7f0b02a1;
        public static final int yResourceId143 = 0x7f0b02a2;
        public static final int yResourceId144 = 0x7f0b02a3;
        public static final int yResourceId145 = 0x7f0b02a4;
        public static final int yResourceId146 = 0x7f0b02a5;
        public static final int yResourceId147 = 0x7f0b02a6;
        public static final int yResourceId148 = 0x7f0b02a7;
        public static final int yResourceId149 = 0x7f0b02a8;
        public static final int yResourceId15 = 0x7f0b0222;
        public static final int yResourceId150 = 0x7f0b02a9;
        public static final int yResourceId151 = 0x7f0b02aa;
        public static final int yResourceId152 = 0x7f0b02ab;
        public static final int yResourceId153 = 0x7f0b02ac;
        public static final int yResourceId154 = 0x7f0b02ad;
        public static final int yResourceId155 = 0x7f0b02ae;
        public static final int yResourceId156 = 0x7f0b02af;
        public static final int yResourceId157 = 0x7f0b02b0;
        public static final int yResourceId158 = 0x7f0b02b1;
        public static final int yResourceId159 = 0x7f0b02b2;
        public static final int yResourceId16 = 0x7f0b0223;
        public static final int yResourceId160 = 0x7f0b02b3;
        public static final int yResourceId161 = 0x7f0b02b4;
        public static final int yResourceId162 = 0x7f0b02b5;
        public static final int yResourceId163 = 0x7f0b02b6;
        public static final int yResourceId164 = 0x7f0b02b7;
        public static final int yResourceId165 = 0x7f0b02b8;
        public static final int yResourceId166 = 0x7f0b02b9;
        public static final int yResourceId167 = 0x7f0b02ba;
        public static final int yResourceId168 = 0x7f0b02bb;
        public static final int yResourceId169 = 0x7f0b02bc;
        public static final int yResourceId17 = 0x7f0b0224;
        public static final int yResourceId170 = 0x7f0b02bd;
        public static final int yResourceId171 = 0x7f0b02be;
        public static final int yResourceId172 = 0x7f0b02bf;
        public static final int yResourceId173 = 0x7f0b02c0;
        public static final int yResourceId174 = 0x7f0b02c1;
        public static final int yResourceId175 = 0x7f0b02c2;
        public static final int yResourceId176 = 0x7f0b02c3;
        public static final int yResourceId177 = 0x7f0b02c4;
        public static final int yResourceId178 = 0x7f0b02c5;
        public static final int yResourceId179 = 0x7f0b02c6;
        public static final int yResourceId18 = 0x7f0b0225;
        public static final int yResourceId180 = 0x7f0b02c7;
        public static final int yResourceId181 = 0x7f0b02c8;
        public static final int yResourceId182 = 0x7f0b02c9;
        public static final int yResourceId183 = 0x7f0b02ca;
        public static final int yResourceId184 = 0x7f0b02cb;
        public static final int yResourceId185 = 0x7f0b02cc;
        public static final int yResourceId186 = 0x7f0b02cd;
        public static final int yResourceId187 = 0x7f0b02ce;
        public static final int yResourceId188 = 0x7f0b02cf;
        public static final int yResourceId189 = 0x7f0b02d0;
        public static final int yResourceId19 = 0x7f0b0226;
        public static final int yResourceId190 = 0x7f0b02d1;
        public static final int yResourceId191 = 0x7f0b02d2;
        public static final int yResourceId192 = 0x7f0b02d3;
        public static final int yResourceId193 = 0x7f0b02d4;
        public static final int yResourceId194 = 0x7f0b02d5;
        public static final int yResourceId195 = 0x7f0b02d6;
        public static final int yResourceId196 = 0x7f0b02d7;
        public static final int yResourceId197 = 0x7f0b02d8;
        public static final int yResourceId198 = 0x7f0b02d9;
        public static final int yResourceId199 = 0x7f0b02da;
        /**
         * 0x213 + 2 = 0x215, the second-smallest y value, even though it is declared after y199.
         * As in the x series, the position of a field in the file says nothing about its place in
         * numeric order.
         */
        public static final int yResourceId2 = 0x7f0b0215;
        public static final int yResourceId20 = 0x7f0b0227;
        public static final int yResourceId200 = 0x7f0b02db;
        public static final int yResourceId201 = 0x7f0b02dc;
        public static final int yResourceId202 = 0x7f0b02dd;
        public static final int yResourceId203 = 0x7f0b02de;
        public static final int yResourceId204 = 0x7f0b02df;
        public static final int yResourceId205 = 0x7f0b02e0;
        public static final int yResourceId206 = 0x7f0b02e1;
        public static final int yResourceId207 = 0x7f0b02e2;
        public static final int yResourceId208 = 0x7f0b02e3;
        public static final int yResourceId209 = 0x7f0b02e4;
        public static final int yResourceId21 = 0x7f0b0228;
        public static final int yResourceId210 = 0x7f0b02e5;
        public static final int yResourceId211 = 0x7f0b02e6;
        public static final int yResourceId212 = 0x7f0b02e7;
        public static final int yResourceId213 = 0x7f0b02e8;
        public static final int yResourceId214 = 0x7f0b02e9;
        public static final int yResourceId215 = 0x7f0b02ea;
        public static final int yResourceId216 = 0x7f0b02eb;
        public static final int yResourceId217 = 0x7f0b02ec;
        public static final int yResourceId218 = 0x7f0b02ed;
        public static final int yResourceId219 = 0x7f0b02ee;
        public static final int yResourceId22 = 0x7f0b0229;
        public static final int yResourceId220 = 0x7f0b02ef;
        public static final int yResourceId221 = 0x7f0b02f0;
        public static final int yResourceId222 = 0x7f0b02f1;
        public static final int yResourceId223 = 0x7f0b02f2;
        public static final int yResourceId224 = 0x7f0b02f3;
        public static final int yResourceId225 = 0x7f0b02f4;
        public static final int yResourceId226 = 0x7f0b02f5;
        public static final int yResourceId227 = 0x7f0b02f6;
        public static final int yResourceId228 = 0x7f0b02f7;
        public static final int yResourceId229 = 0x7f0b02f8;
        public static final int yResourceId23 = 0x7f0b022a;
        public static final int yResourceId230 = 0x7f0b02f9;
        public static final int yResourceId231 = 0x7f0b02fa;
        public static final int yResourceId232 = 0x7f0b02fb;
        public static final int yResourceId233 = 0x7f0b02fc;
        public static final int yResourceId234 = 0x7f0b02fd;
        public static final int yResourceId235 = 0x7f0b02fe;
        public static final int yResourceId236 = 0x7f0b02ff;
        /**
         * 0x213 + 237 = 531 + 237 = 768 = 0x300, the first y value whose lower half reaches
         * 0x0300. No special handling is tied to this boundary.
         */
        public static final int yResourceId237 = 0x7f0b0300;
        public static final int yResourceId238 = 0x7f0b0301;
        public static final int yResourceId239 = 0x7f0b0302;
        public static final int yResourceId24 = 0x7f0b022b;
        public static final int yResourceId240 = 0x7f0b0303;
        public static final int yResourceId241 = 0x7f0b0304;
        public static final int yResourceId242 = 0x7f0b0305;
        public static final int yResourceId243 = 0x7f0b0306;
        public static final int yResourceId244 = 0x7f0b0307;
        public static final int yResourceId245 = 0x7f0b0308;
        public static final int yResourceId246 = 0x7f0b0309;
        public static final int yResourceId247 = 0x7f0b030a;
        public static final int yResourceId248 = 0x7f0b030b;
        public static final int yResourceId249 = 0x7f0b030c;
        public static final int yResourceId25 = 0x7f0b022c;
        public static final int yResourceId250 = 0x7f0b030d;
        public static final int yResourceId251 = 0x7f0b030e;
        public static final int yResourceId252 = 0x7f0b030f;
        public static final int yResourceId253 = 0x7f0b0310;
        public static final int yResourceId254 = 0x7f0b0311;
        public static final int yResourceId255 = 0x7f0b0312;
        public static final int yResourceId256 = 0x7f0b0313;
        public static final int yResourceId257 = 0x7f0b0314;
        public static final int yResourceId258 = 0x7f0b0315;
        public static final int yResourceId259 = 0x7f0b0316;
        public static final int yResourceId26 = 0x7f0b022d;
        public static final int yResourceId260 = 0x7f0b0317;
        public static final int yResourceId261 = 0x7f0b0318;
        public static final int yResourceId262 = 0x7f0b0319;
        public static final int yResourceId263 = 0x7f0b031a;
        public static final int yResourceId264 = 0x7f0b031b;
        public static final int yResourceId265 = 0x7f0b031c;
        public static final int yResourceId266 = 0x7f0b031d;
        public static final int yResourceId267 = 0x7f0b031e;
        public static final int yResourceId268 = 0x7f0b031f;
        public static final int yResourceId269 = 0x7f0b0320;
        public static final int yResourceId27 = 0x7f0b022e;
        public static final int yResourceId270 = 0x7f0b0321;
        public static final int yResourceId271 = 0x7f0b0322;
        public static final int yResourceId272 = 0x7f0b0323;
        public static final int yResourceId273 = 0x7f0b0324;
        public static final int yResourceId274 = 0x7f0b0325;
        public static final int yResourceId275 = 0x7f0b0326;
        public static final int yResourceId276 = 0x7f0b0327;
        public static final int yResourceId277 = 0x7f0b0328;
        public static final int yResourceId278 = 0x7f0b0329;
        public static final int yResourceId279 = 0x7f0b032a;
        public static final int yResourceId28 = 0x7f0b022f;
        public static final int yResourceId280 = 0x7f0b032b;
        public static final int yResourceId281 = 0x7f0b032c;
        public static final int yResourceId282 = 0x7f0b032d;
        public static final int yResourceId283 = 0x7f0b032e;
        public static final int yResourceId284 = 0x7f0b032f;
        public static final int yResourceId285 = 0x7f0b0330;
        public static final int yResourceId286 = 0x7f0b0331;
        public static final int yResourceId287 = 0x7f0b0332;
        public static final int yResourceId288 = 0x7f0b0333;
        public static final int yResourceId289 = 0x7f0b0334;
        public static final int yResourceId29 = 0x7f0b0230;
        /**
         * Last field, and the largest value in the class: 0x213 + 290 = 531 + 290 = 821 = 0x335,
         * giving 0x7f0b0335. Any constant added after it would take the next free value,
         * 0x7f0b0336. Its name must still be placed in text order, not simply appended to the end.
         */
        public static final int yResourceId290 = 0x7f0b0335;
    }
}
