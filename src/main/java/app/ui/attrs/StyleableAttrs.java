/*
 * Holds 211 public constant int arrays, attrIds1 through attrIds211, each created once when the
 * class is initialized and shared by every reader; the class has no methods and no instance state.
 * Each non-empty array lists its values in ascending order with no value repeated inside it, so
 * when both numeric bands occur the smaller values come first. Adding or removing a value shifts
 * the index of every later entry in that array. Many arrays are empty, and some values repeat
 * across arrays, but each initializer builds its own array object. The final modifier fixes only
 * the field's reference, not the elements, so a write into an element is seen by every reader of
 * that field.
 */
package app.ui.attrs;

// Attribute id arrays used for styled attribute lookups.
public final class StyleableAttrs{
	/**
	 * Zero-length array: a loop over it runs no times, and reading any index, even 0, throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final int[] attrIds1 = {
	};
	public static final int[] attrIds2 = {
	};
	/**
	 * The single value 16842931 is also index 0 of attrIds54 and attrIds107, but each array is a
	 * separate object, so changing this one leaves those two unchanged.
	 */
	public static final int[] attrIds3 = {
		16842931,
	};
	/**
	 * The same value sits at index 9 of attrIds50, and 16843072 from attrIds31 follows it at index
	 * 10.
	 */
	public static final int[] attrIds4 = {
		16843071,
	};
	public static final int[] attrIds5 = {
	};
	/**
	 * The six values have gaps between them, so an entry's index cannot be worked out from its
	 * value; for example 2130969246 is at index 3, not at its offset from 2130968657.
	 */
	public static final int[] attrIds6 = {
		2130968657,
		2130968664,
		2130968801,
		2130969246,
		2130969916,
		2130970085,
	};
	public static final int[] attrIds7 = {
		2130969132,
		2130969317,
	};
	public static final int[] attrIds8 = {
		2130968619,
		2130968620,
		2130968621,
	};
	public static final int[] attrIds9 = {
	};
	/**
	 * 32 entries in three runs: 2130968885 to 2130968892 at indices 0 to 7, then 2130969268 alone
	 * at index 8, then 2130969969 to 2130969990 at indices 9 to 30, and 2130970148 last at index
	 * 31.
	 */
	public static final int[] attrIds10 = {
		2130968885,
		2130968886,
		2130968887,
		2130968888,
		2130968889,
		2130968890,
		2130968891,
		2130968892,
		2130969268,
		2130969969,
		2130969970,
		2130969971,
		2130969972,
		2130969973,
		2130969974,
		2130969975,
		2130969976,
		2130969977,
		2130969978,
		2130969979,
		2130969980,
		2130969981,
		2130969982,
		2130969983,
		2130969984,
		2130969985,
		2130969986,
		2130969987,
		2130969988,
		2130969989,
		2130969990,
		2130970148,
	};
	/**
	 * Same six values in the same order as attrIds178, yet a distinct array: attrIds11 ==
	 * attrIds178 is false while Arrays.equals on the two is true.
	 */
	public static final int[] attrIds11 = {
		16843036,
		16843156,
		16843157,
		16843158,
		16843532,
		16843533,
	};
	/**
	 * 16843161 is index 1 here, index 0 of attrIds13 and the only entry of attrIds179. 16842960 at
	 * index 0 also appears in attrIds84, attrIds128, attrIds177 and attrIds205.
	 */
	public static final int[] attrIds12 = {
		16842960,
		16843161,
	};
	public static final int[] attrIds13 = {
		16843161,
		16843849,
		16843850,
		16843851,
	};
	public static final int[] attrIds14 = {
	};
	public static final int[] attrIds15 = {
		2130969892,
		2130969893,
		2130969895,
		2130969896,
	};
	public static final int[] attrIds16 = {
		2130969468,
		2130969469,
		2130969470,
	};
	/**
	 * Mixes both numeric bands, with the one smaller value at index 0 as ascending order places
	 * it.
	 */
	public static final int[] attrIds17 = {
		16843033,
		2130969882,
		2130970070,
		2130970071,
	};
	public static final int[] attrIds18 = {
		16843074,
		2130970063,
		2130970064,
		2130970065,
	};
	/**
	 * Seven entries; 16843117 to 16843120 are consecutive at indices 1 to 4, bracketed by 16842804
	 * at index 0 and two larger values at indices 5 and 6.
	 */
	public static final int[] attrIds19 = {
		16842804,
		16843117,
		16843118,
		16843119,
		16843120,
		16843666,
		16843667,
	};
	public static final int[] attrIds20 = {
	};
	public static final int[] attrIds21 = {
	};
	public static final int[] attrIds22 = {
	};
	public static final int[] attrIds23 = {
		2130969269,
		2130970149,
	};
	public static final int[] attrIds24 = {
		2130968645,
		2130968646,
		2130969060,
	};
	public static final int[] attrIds25 = {
	};
	public static final int[] attrIds26 = {
		2130968622,
	};
	public static final int[] attrIds27 = {
	};
	public static final int[] attrIds28 = {
	};
	public static final int[] attrIds29 = {
	};
	public static final int[] attrIds30 = {
	};
	public static final int[] attrIds31 = {
		16843072,
		2130969351,
	};
	public static final int[] attrIds32 = {
	};
	public static final int[] attrIds33 = {
		2130969589,
		2130969590,
	};
	public static final int[] attrIds34 = {
		2130968630,
	};
	public static final int[] attrIds35 = {
		2130969735,
		2130969848,
	};
	public static final int[] attrIds36 = {
	};
	public static final int[] attrIds37 = {
	};
	public static final int[] attrIds38 = {
	};
	/**
	 * Shares 2130969806 and 2130969868 with attrIds116, where they sit at indices 1 and 2 instead
	 * of 4 and 6 here, so the same value has a different index in each array.
	 */
	public static final int[] attrIds39 = {
		2130968750,
		2130968770,
		2130968771,
		2130968772,
		2130969806,
		2130969867,
		2130969868,
	};
	public static final int[] attrIds40 = {
		2130968779,
		2130968780,
		2130968781,
		2130968782,
		2130968783,
		2130968784,
	};
	public static final int[] attrIds41 = {
		2130968932,
		2130968933,
		2130968934,
		2130968935,
		2130968936,
		2130968937,
		2130968938,
		2130968939,
	};
	public static final int[] attrIds42 = {
		2130969312,
		2130969314,
		2130969315,
	};
	public static final int[] attrIds43 = {
		2130968790,
		2130968793,
	};
	public static final int[] attrIds44 = {
		2130968791,
		2130969565,
		2130969807,
	};
	public static final int[] attrIds45 = {
	};
	public static final int[] attrIds46 = {
		2130969403,
		2130969404,
	};
	/**
	 * Three values from the smaller band at indices 0 to 2 precede two from the larger band at
	 * indices 3 and 4.
	 */
	public static final int[] attrIds47 = {
		16843173,
		16843551,
		16844359,
		2130968631,
		2130969380,
	};
	public static final int[] attrIds48 = {
		16843015,
		2130968729,
		2130968736,
		2130968737,
	};
	public static final int[] attrIds49 = {
	};
	/**
	 * The largest array, 90 entries: 14 smaller values at indices 0 to 13, then larger ones from
	 * index 14. Gaps break any offset rule. Tracing it: 2130968685 to 2130968687 take 14 to 16,
	 * 2130968747 is 17, 2130968880 is 18, 2130968883 is 19, 2130969205 to 2130969217 take 20 to
	 * 32, 2130969219 to 2130969223 take 33 to 37, 2130969396 is 38. So 2130969405 is index 39 and
	 * 2130969446 is index 80. 2130969466 at index 89 is last.
	 */
	public static final int[] attrIds50 = {
		16842948,
		16842965,
		16842966,
		16842967,
		16842968,
		16842969,
		16842972,
		16843039,
		16843040,
		16843071,
		16843072,
		16843699,
		16843700,
		16843840,
		2130968685,
		2130968686,
		2130968687,
		2130968747,
		2130968880,
		2130968883,
		2130969205,
		2130969206,
		2130969207,
		2130969208,
		2130969209,
		2130969210,
		2130969211,
		2130969212,
		2130969213,
		2130969214,
		2130969215,
		2130969216,
		2130969217,
		2130969219,
		2130969220,
		2130969221,
		2130969222,
		2130969223,
		2130969396,
		2130969405,
		2130969406,
		2130969407,
		2130969408,
		2130969409,
		2130969410,
		2130969411,
		2130969412,
		2130969413,
		2130969414,
		2130969415,
		2130969416,
		2130969417,
		2130969418,
		2130969419,
		2130969420,
		2130969421,
		2130969422,
		2130969423,
		2130969424,
		2130969425,
		2130969426,
		2130969427,
		2130969428,
		2130969429,
		2130969430,
		2130969431,
		2130969432,
		2130969433,
		2130969434,
		2130969435,
		2130969436,
		2130969437,
		2130969438,
		2130969439,
		2130969440,
		2130969441,
		2130969442,
		2130969443,
		2130969444,
		2130969445,
		2130969446,
		2130969448,
		2130969449,
		2130969453,
		2130969454,
		2130969455,
		2130969456,
		2130969457,
		2130969458,
		2130969466,
	};
	public static final int[] attrIds51 = {
		2130968893,
		2130969708,
	};
	public static final int[] attrIds52 = {
	};
	public static final int[] attrIds53 = {
		2130969379,
		2130969897,
	};
	/**
	 * The larger values here, such as 2130969400 and 2130969447, are absent from attrIds50 though
	 * they fall inside its range, so the two arrays share only values that are listed in both.
	 */
	public static final int[] attrIds54 = {
		16842931,
		2130969400,
		2130969401,
		2130969402,
		2130969447,
		2130969459,
		2130969460,
	};
	public static final int[] attrIds55 = {
	};
	/**
	 * 38 consecutive values from 2130968940 to 2130968977, so here index equals value minus
	 * 2130968940, for example 2130968950 at index 10. That holds only while the run stays
	 * unbroken.
	 */
	public static final int[] attrIds56 = {
		2130968940,
		2130968941,
		2130968942,
		2130968943,
		2130968944,
		2130968945,
		2130968946,
		2130968947,
		2130968948,
		2130968949,
		2130968950,
		2130968951,
		2130968952,
		2130968953,
		2130968954,
		2130968955,
		2130968956,
		2130968957,
		2130968958,
		2130968959,
		2130968960,
		2130968961,
		2130968962,
		2130968963,
		2130968964,
		2130968965,
		2130968966,
		2130968967,
		2130968968,
		2130968969,
		2130968970,
		2130968971,
		2130968972,
		2130968973,
		2130968974,
		2130968975,
		2130968976,
		2130968977,
	};
	public static final int[] attrIds57 = {
	};
	public static final int[] attrIds58 = {
		2130968637,
		2130968789,
		2130969591,
		2130969900,
		2130969901,
		2130969902,
		2130970129,
	};
	/**
	 * These two values are also the first two entries of attrIds62, in the same order and at the
	 * same indices 0 and 1.
	 */
	public static final int[] attrIds59 = {
		2130968985,
		2130968986,
	};
	public static final int[] attrIds60 = {
		2130969862,
	};
	public static final int[] attrIds61 = {
		2130969345,
		2130969346,
		2130969461,
	};
	public static final int[] attrIds62 = {
		2130968985,
		2130968986,
		2130969071,
		2130969080,
	};
	/**
	 * 31 entries; 2130969014, 2130969029 and 2130969030 are absent, so 2130969031 is at index 16:
	 * two values at 0 and 1, then 2130969015 to 2130969028 at 2 to 15.
	 */
	public static final int[] attrIds63 = {
		2130969012,
		2130969013,
		2130969015,
		2130969016,
		2130969017,
		2130969018,
		2130969019,
		2130969020,
		2130969021,
		2130969022,
		2130969023,
		2130969024,
		2130969025,
		2130969026,
		2130969027,
		2130969028,
		2130969031,
		2130969032,
		2130969033,
		2130969034,
		2130969035,
		2130969036,
		2130969037,
		2130969038,
		2130969039,
		2130969040,
		2130969041,
		2130969042,
		2130969043,
		2130969044,
		2130969045,
	};
	public static final int[] attrIds64 = {
		2130969061,
		2130969062,
		2130969063,
	};
	public static final int[] attrIds65 = {
	};
	public static final int[] attrIds66 = {
		2130969091,
	};
	/**
	 * attrIds67, attrIds68 and attrIds69 each hold the same one value but are three separate
	 * arrays, so a write into one is not seen through the others.
	 */
	public static final int[] attrIds67 = {
		2130969098,
	};
	public static final int[] attrIds68 = {
		2130969098,
	};
	public static final int[] attrIds69 = {
		2130969098,
	};
	public static final int[] attrIds70 = {
		2130969099,
		2130969100,
		2130969101,
		2130969102,
		2130969103,
	};
	/**
	 * 2130969091, the only entry of attrIds66, is index 1 here.
	 */
	public static final int[] attrIds71 = {
		2130968810,
		2130969091,
		2130969155,
		2130969254,
		2130969858,
		2130969863,
	};
	public static final int[] attrIds72 = {
		2130968688,
		2130968689,
	};
	public static final int[] attrIds73 = {
		2130969169,
		2130969170,
		2130969174,
		2130969175,
		2130969176,
		2130969177,
		2130969178,
		2130969179,
		2130969180,
		2130969181,
	};
	public static final int[] attrIds74 = {
		2130969184,
		2130969185,
		2130969186,
		2130969187,
		2130969188,
		2130969189,
		2130969190,
	};
	public static final int[] attrIds75 = {
		2130969689,
		2130969690,
	};
	public static final int[] attrIds76 = {
	};
	public static final int[] attrIds77 = {
	};
	public static final int[] attrIds78 = {
	};
	/**
	 * This single value is index 0 of attrIds72.
	 */
	public static final int[] attrIds79 = {
		2130968688,
	};
	public static final int[] attrIds80 = {
		2130969368,
		2130969477,
	};
	public static final int[] attrIds81 = {
		2130969226,
		2130969227,
		2130969228,
		2130969229,
		2130969230,
		2130969231,
		2130969232,
	};
	public static final int[] attrIds82 = {
	};
	public static final int[] attrIds83 = {
		16843017,
		16843264,
		2130969238,
	};
	public static final int[] attrIds84 = {
		16842755,
		16842960,
		16842961,
	};
	/**
	 * Equals attrIds84 with its index 1 entry, 16842960, removed, so 16842961 moves from index 2
	 * there to index 1 here.
	 */
	public static final int[] attrIds85 = {
		16842755,
		16842961,
	};
	public static final int[] attrIds86 = {
		2130969004,
		2130969005,
		2130969006,
		2130969783,
		2130969786,
		2130969809,
	};
	public static final int[] attrIds87 = {
		2130968629,
	};
	public static final int[] attrIds88 = {
		2130969788,
		2130969791,
	};
	public static final int[] attrIds89 = {
	};
	public static final int[] attrIds90 = {
		16843173,
		16844052,
	};
	public static final int[] attrIds91 = {
		2130969483,
	};
	public static final int[] attrIds92 = {
		2130969331,
		2130969874,
		2130970086,
		2130970142,
		2130970143,
		2130970144,
	};
	public static final int[] attrIds93 = {
	};
	public static final int[] attrIds94 = {
		2130969534,
		2130969535,
		2130969536,
		2130969674,
		2130969676,
		2130969677,
		2130969680,
	};
	/**
	 * attrIds95 through attrIds102 are eight consecutive empty arrays; each is its own zero-length
	 * object, so == between them is false while Arrays.equals is true.
	 */
	public static final int[] attrIds95 = {
	};
	public static final int[] attrIds96 = {
	};
	public static final int[] attrIds97 = {
	};
	public static final int[] attrIds98 = {
	};
	public static final int[] attrIds99 = {
	};
	public static final int[] attrIds100 = {
	};
	public static final int[] attrIds101 = {
	};
	public static final int[] attrIds102 = {
	};
	public static final int[] attrIds103 = {
		2130969385,
		2130969386,
		2130969387,
		2130969388,
		2130969389,
		2130969390,
		2130969391,
		2130969392,
	};
	public static final int[] attrIds104 = {
		2130969003,
		2130969383,
		2130969878,
		2130970162,
	};
	public static final int[] attrIds105 = {
	};
	public static final int[] attrIds106 = {
	};
	public static final int[] attrIds107 = {
		16842931,
		16842996,
		16842997,
		16843137,
	};
	public static final int[] attrIds108 = {
		2130969308,
		2130969313,
	};
	public static final int[] attrIds109 = {
		16843436,
		16843437,
	};
	public static final int[] attrIds110 = {
		2130968785,
		2130969280,
		2130969281,
	};
	public static final int[] attrIds111 = {
		2130969514,
		2130969515,
		2130969516,
		2130969517,
		2130969518,
		2130969519,
		2130969520,
		2130969521,
		2130969522,
		2130969523,
		2130969524,
		2130969525,
		2130969526,
		2130969527,
		2130969528,
		2130969529,
		2130969530,
		2130969531,
		2130969532,
	};
	public static final int[] attrIds112 = {
		2130968659,
		2130968660,
		2130968661,
		2130968662,
	};
	public static final int[] attrIds113 = {
		2130969537,
		2130969538,
		2130969539,
		2130969540,
		2130969541,
		2130969542,
	};
	public static final int[] attrIds114 = {
		16843296,
		2130969864,
		2130969865,
	};
	public static final int[] attrIds115 = {
	};
	public static final int[] attrIds116 = {
		2130968749,
		2130969806,
		2130969868,
	};
	public static final int[] attrIds117 = {
	};
	public static final int[] attrIds118 = {
	};
	public static final int[] attrIds119 = {
	};
	public static final int[] attrIds120 = {
		2130968736,
		2130968746,
		2130970140,
	};
	public static final int[] attrIds121 = {
		2130969049,
		2130969054,
		2130969055,
		2130969057,
		2130969394,
	};
	/**
	 * Equals attrIds120 without its middle entry, so 2130970140 is index 1 here but index 2 there;
	 * it is also the only entry of attrIds183.
	 */
	public static final int[] attrIds122 = {
		2130968736,
		2130970140,
	};
	public static final int[] attrIds123 = {
		2130969811,
		2130969814,
	};
	public static final int[] attrIds124 = {
		16843958,
		16844159,
		2130969476,
	};
	/**
	 * Differs from attrIds124 only at index 0; indices 1 and 2 hold the same two values in both.
	 */
	public static final int[] attrIds125 = {
		16842804,
		16844159,
		2130969476,
	};
	public static final int[] attrIds126 = {
		2130968792,
		2130969378,
	};
	public static final int[] attrIds127 = {
		2130969509,
		2130969511,
		2130969633,
		2130969913,
		2130970073,
	};
	public static final int[] attrIds128 = {
		16842766,
		16842960,
		16843156,
		16843230,
		16843231,
		16843232,
	};
	public static final int[] attrIds129 = {
	};
	public static final int[] attrIds130 = {
	};
	/**
	 * 43 entries in five runs: 2130969104 to 2130969114 at indices 0 to 10, 2130969133 to
	 * 2130969143 at 11 to 21, 2130969318 to 2130969330 at 22 to 34, 2130969332 to 2130969337 at 35
	 * to 40, then 2130969856 and 2130969857 at 41 and 42.
	 */
	public static final int[] attrIds131 = {
		2130969104,
		2130969105,
		2130969106,
		2130969107,
		2130969108,
		2130969109,
		2130969110,
		2130969111,
		2130969112,
		2130969113,
		2130969114,
		2130969133,
		2130969134,
		2130969135,
		2130969136,
		2130969137,
		2130969138,
		2130969139,
		2130969140,
		2130969141,
		2130969142,
		2130969143,
		2130969318,
		2130969319,
		2130969320,
		2130969321,
		2130969322,
		2130969323,
		2130969324,
		2130969325,
		2130969326,
		2130969327,
		2130969328,
		2130969329,
		2130969330,
		2130969332,
		2130969333,
		2130969334,
		2130969335,
		2130969336,
		2130969337,
		2130969856,
		2130969857,
	};
	/**
	 * 50 entries: 2130968992 to 2130968996 at indices 0 to 4, 2130969285 to 2130969307 at 5 to 27,
	 * 2130969650 to 2130969670 at 28 to 48, and 2130970033 alone at index 49.
	 */
	public static final int[] attrIds132 = {
		2130968992,
		2130968993,
		2130968994,
		2130968995,
		2130968996,
		2130969285,
		2130969286,
		2130969287,
		2130969288,
		2130969289,
		2130969290,
		2130969291,
		2130969292,
		2130969293,
		2130969294,
		2130969295,
		2130969296,
		2130969297,
		2130969298,
		2130969299,
		2130969300,
		2130969301,
		2130969302,
		2130969303,
		2130969304,
		2130969305,
		2130969306,
		2130969307,
		2130969650,
		2130969651,
		2130969652,
		2130969653,
		2130969654,
		2130969655,
		2130969656,
		2130969657,
		2130969658,
		2130969659,
		2130969660,
		2130969661,
		2130969662,
		2130969663,
		2130969664,
		2130969665,
		2130969666,
		2130969667,
		2130969668,
		2130969669,
		2130969670,
		2130970033,
	};
	public static final int[] attrIds133 = {
		2130969597,
		2130969598,
		2130969599,
		2130969600,
		2130969601,
		2130969602,
	};
	public static final int[] attrIds134 = {
		2130969579,
		2130969585,
	};
	public static final int[] attrIds135 = {
		2130968636,
		2130969067,
		2130969617,
		2130969619,
		2130969696,
		2130970116,
	};
	public static final int[] attrIds136 = {
		2130969645,
		2130969648,
	};
	public static final int[] attrIds137 = {
		2130968640,
		2130968979,
		2130969396,
		2130969603,
		2130969618,
		2130969859,
	};
	public static final int[] attrIds138 = {
		2130969002,
		2130969397,
	};
	public static final int[] attrIds139 = {
		2130969992,
		2130969993,
		2130969994,
	};
	public static final int[] attrIds140 = {
		2130969624,
		2130969625,
		2130969626,
		2130969627,
		2130969628,
		2130969629,
	};
	public static final int[] attrIds141 = {
		16843093,
		16843097,
		16843173,
		2130969533,
		2130969811,
	};
	public static final int[] attrIds142 = {
	};
	/**
	 * 2130969674 and 2130969680 sit at indices 3 and 4 here, but at indices 3 and 6 of attrIds94,
	 * where two other values lie between them.
	 */
	public static final int[] attrIds143 = {
		2130969245,
		2130969356,
		2130969588,
		2130969674,
		2130969680,
	};
	public static final int[] attrIds144 = {
	};
	public static final int[] attrIds145 = {
		2130969723,
		2130969724,
		2130969725,
		2130969726,
		2130969727,
		2130969728,
		2130969729,
		2130969730,
		2130969731,
		2130969732,
	};
	public static final int[] attrIds146 = {
		2130968788,
		2130969991,
	};
	public static final int[] attrIds147 = {
	};
	public static final int[] attrIds148 = {
	};
	public static final int[] attrIds149 = {
		16843126,
		16843465,
		2130969671,
	};
	public static final int[] attrIds150 = {
		2130969891,
	};
	public static final int[] attrIds151 = {
		16842972,
		16843551,
		2130969436,
		2130969618,
		2130970152,
	};
	public static final int[] attrIds152 = {
		2130969565,
	};
	public static final int[] attrIds153 = {
		2130969594,
		2130970145,
	};
	public static final int[] attrIds154 = {
		2130969673,
		2130969679,
	};
	public static final int[] attrIds155 = {
	};
	public static final int[] attrIds156 = {
		2130969770,
		2130969771,
		2130969772,
		2130969773,
		2130969774,
	};
	public static final int[] attrIds157 = {
	};
	public static final int[] attrIds158 = {
		2130969338,
	};
	public static final int[] attrIds159 = {
		2130968695,
	};
	public static final int[] attrIds160 = {
	};
	public static final int[] attrIds161 = {
		2130969310,
		2130969640,
		2130969777,
		2130969789,
		2130969790,
		2130969792,
		2130969911,
	};
	public static final int[] attrIds162 = {
		2130969191,
	};
	public static final int[] attrIds163 = {
		2130968913,
		2130968914,
		2130968915,
		2130968916,
		2130968917,
		2130968919,
		2130968920,
		2130968921,
		2130968922,
		2130968923,
	};
	public static final int[] attrIds164 = {
	};
	public static final int[] attrIds165 = {
	};
	public static final int[] attrIds166 = {
		2130969816,
		2130969817,
		2130969818,
		2130969822,
		2130969835,
		2130969840,
	};
	public static final int[] attrIds167 = {
		2130969921,
		2130969922,
		2130969923,
		2130969924,
		2130969925,
		2130969926,
		2130969927,
		2130969928,
		2130969929,
		2130969930,
	};
	public static final int[] attrIds168 = {
		2130968733,
		2130968850,
		2130969779,
	};
	public static final int[] attrIds169 = {
	};
	public static final int[] attrIds170 = {
		2130968656,
		2130969316,
		2130969685,
	};
	public static final int[] attrIds171 = {
		2130968634,
		2130969086,
		2130969903,
		2130969904,
	};
	public static final int[] attrIds172 = {
		2130969871,
		2130969872,
		2130969873,
	};
	public static final int[] attrIds173 = {
	};
	public static final int[] attrIds174 = {
		2130968647,
		2130968804,
		2130968806,
		2130968807,
		2130969968,
	};
	public static final int[] attrIds175 = {
		2130969499,
		2130969500,
		2130969501,
		2130969502,
		2130969503,
		2130969504,
		2130969505,
		2130969506,
		2130969507,
	};
	public static final int[] attrIds176 = {
		16842930,
		16843126,
		16843131,
		16843362,
		2130969711,
	};
	public static final int[] attrIds177 = {
		16842960,
		2130968884,
	};
	public static final int[] attrIds178 = {
		16843036,
		16843156,
		16843157,
		16843158,
		16843532,
		16843533,
	};
	public static final int[] attrIds179 = {
		16843161,
	};
	public static final int[] attrIds180 = {
		2130969008,
	};
	public static final int[] attrIds181 = {
		2130969933,
	};
	public static final int[] attrIds182 = {
	};
	public static final int[] attrIds183 = {
		2130970140,
	};
	public static final int[] attrIds184 = {
		16842754,
		16842994,
		16843087,
	};
	/**
	 * 26 entries; 2130969952, 2130969962 and 2130969964 are absent, so 2130969953 is index 13 and
	 * 2130969967 is index 25, last.
	 */
	public static final int[] attrIds185 = {
		2130969939,
		2130969940,
		2130969941,
		2130969942,
		2130969943,
		2130969944,
		2130969945,
		2130969946,
		2130969947,
		2130969948,
		2130969949,
		2130969950,
		2130969951,
		2130969953,
		2130969954,
		2130969955,
		2130969956,
		2130969957,
		2130969958,
		2130969959,
		2130969960,
		2130969961,
		2130969963,
		2130969965,
		2130969966,
		2130969967,
	};
	public static final int[] attrIds186 = {
	};
	public static final int[] attrIds187 = {
		2130970042,
	};
	public static final int[] attrIds188 = {
	};
	public static final int[] attrIds189 = {
		2130968878,
		2130968879,
	};
	public static final int[] attrIds190 = {
		16842804,
		2130969122,
		2130969123,
	};
	public static final int[] attrIds191 = {
		2130968579,
		2130968580,
		2130969642,
	};
	/**
	 * attrIds192, attrIds193 and attrIds194 are three more zero-length arrays.
	 */
	public static final int[] attrIds192 = {
	};
	public static final int[] attrIds193 = {
	};
	public static final int[] attrIds194 = {
	};
	public static final int[] attrIds195 = {
		2130969824,
		2130969825,
		2130969826,
		2130969827,
		2130969828,
		2130969829,
	};
	/**
	 * Eleven entries all from the smaller band: 16843552 to 16843560 at indices 0 to 8, then
	 * 16843770 and 16843840; the last also sits at index 13 of attrIds50.
	 */
	public static final int[] attrIds196 = {
		16843552,
		16843553,
		16843554,
		16843555,
		16843556,
		16843557,
		16843558,
		16843559,
		16843560,
		16843770,
		16843840,
	};
	public static final int[] attrIds197 = {
	};
	public static final int[] attrIds198 = {
		2130970122,
		2130970123,
	};
	public static final int[] attrIds199 = {
		2130968884,
		2130969748,
		2130969749,
		2130969750,
		2130969751,
	};
	public static final int[] attrIds200 = {
		2130968675,
		2130968676,
		2130968677,
		2130968678,
		2130968679,
		2130968680,
		2130968681,
		2130968682,
		2130968683,
	};
	public static final int[] attrIds201 = {
		16842752,
		16842970,
		2130969675,
		2130969678,
		2130970049,
	};
	public static final int[] attrIds202 = {
		16842964,
		2130968666,
		2130968667,
	};
	public static final int[] attrIds203 = {
		2130969086,
		2130969096,
		2130969097,
		2130969237,
		2130969340,
		2130969344,
		2130970154,
	};
	/**
	 * Its one value is also index 0 of attrIds50.
	 */
	public static final int[] attrIds204 = {
		16842948,
	};
	public static final int[] attrIds205 = {
		16842960,
		16842994,
		16842995,
	};
	public static final int[] attrIds206 = {
		2130968644,
		2130968668,
		2130969283,
		2130969881,
	};
	public static final int[] attrIds207 = {
		2130969144,
		2130969257,
		2130970092,
	};
	/**
	 * attrIds208, attrIds209 and attrIds210 together hold every value from 2130968863 to
	 * 2130968876 with none repeated among them: 6 plus 6 plus 2 make all 14.
	 */
	public static final int[] attrIds208 = {
		2130968863,
		2130968865,
		2130968866,
		2130968872,
		2130968873,
		2130968875,
	};
	public static final int[] attrIds209 = {
		2130968864,
		2130968868,
		2130968869,
		2130968870,
		2130968871,
		2130968876,
	};
	public static final int[] attrIds210 = {
		2130968867,
		2130968874,
	};
	/**
	 * Last array; reaching each array by its own field name means adding one after it shifts no
	 * index in any other array.
	 */
	public static final int[] attrIds211 = {
		2130969247,
		2130970141,
		2130970163,
	};
}
