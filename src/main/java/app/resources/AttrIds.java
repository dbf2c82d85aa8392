/*
 * Holds fixed tables of integer attribute ids, one public static final int array per field, named
 * attrIds1 through attrIds242. Callers reach each table by its field name. Nothing in the class
 * computes, sorts or changes the values, and each array is filled once, when the class is
 * initialized. Many fields are zero-length, and some repeat the contents of another field while
 * remaining separate array objects. The final modifier fixes only each field's reference, so a
 * caller that writes into an element changes it for every later reader.
 */
package app.resources;

// Attribute id arrays used to read styled view attributes.

public final class AttrIds
{
	/**
	 * Two ids in ascending order. Inserting or reordering entries in any of these arrays changes
	 * which value each index returns, so a reader that indexes by position would then get a
	 * different id.
	 */
	public static final int[] attrIds1 =
	{
		2130968811,
		2130969328
	};
	
	/**
	 * Zero-length array. The {} form and the new int[0] form used by other fields both create a
	 * separate empty array, and the two forms behave the same.
	 */
	public static final int[] attrIds2 = {};
	
	/**
	 * Its single value is also the first entry of attrIds55 and of attrIds99.
	 */
	public static final int[] attrIds3 =
	{
		16842931
	};
	
	/**
	 * Its single value also appears inside attrIds49 and attrIds223.
	 */
	public static final int[] attrIds4 =
	{
		16843071
	};
	
	/**
	 * Same zero length as attrIds2, but a different object, so comparing the two with == gives
	 * false.
	 */
	public static final int[] attrIds5 = new int[0];
	
	public static final int[] attrIds6 =
	{
		2130968664,
		2130968671,
		2130968825,
		2130969102,
		2130969760,
		2130969892
	};
	
	public static final int[] attrIds7 =
	{
		2130969029,
		2130969153
	};
	
	/**
	 * Its first value is the lone entry of attrIds61 and attrIds81, and it also opens attrIds79,
	 * attrIds80 and attrIds138.
	 */
	public static final int[] attrIds8 =
	{
		16842755,
		2130968578,
		2130968928,
		2130968929,
		2130969807
	};
	
	/**
	 * Eight values that rise in steps of one, so index i holds 2130968618 + i. For example, index
	 * 7 holds 2130968625.
	 */
	public static final int[] attrIds9 =
	{
		2130968618,
		2130968619,
		2130968620,
		2130968621,
		2130968622,
		2130968623,
		2130968624,
		2130968625
	};

	public static final int[] attrIds10 = {};
	
	/**
	 * Holds the same six values as attrIds202. They are separate arrays, so a write into one is
	 * not seen through the other.
	 */
	public static final int[] attrIds11 =
	{
		16843036,
		16843156,
		16843157,
		16843158,
		16843532,
		16843533
	};
	
	/**
	 * Its second value is the single entry of attrIds203 and the first entry of attrIds13.
	 */
	public static final int[] attrIds12 =
	{
		16842960,
		16843161
	};

	public static final int[] attrIds13 =
	{
		16843161,
		16843849,
		16843850,
		16843851
	};

	public static final int[] attrIds14 = {};
	
	public static final int[] attrIds15 =
	{
		2130969739,
		2130969740,
		2130969742,
		2130969743
	};
	
	public static final int[] attrIds16 =
	{
		2130969296,
		2130969297
	};

	public static final int[] attrIds17 = new int[0];
	
	public static final int[] attrIds18 =
	{	
		16843033,
		2130969725,
		2130969878,
		2130969879
	};
	
	public static final int[] attrIds19 =
	{
		16843074,
		2130969873,
		2130969874,
		2130969875
	};
	
	/**
	 * Its first value also opens attrIds122, attrIds220 and attrIds223.
	 */
	public static final int[] attrIds20 =
	{
		16842804,
		16843117,
		16843118,
		16843119,
		16843120,
		16843666,
		16843667
	};

	public static final int[] attrIds21 = {};

	public static final int[] attrIds22 = {};
	
	public static final int[] attrIds23 =
	{
		2130969576
	};
	
	public static final int[] attrIds24 =
	{
		16843534,
		2130969640
	};
	
	/**
	 * Its first value is the single entry of attrIds151.
	 */
	public static final int[] attrIds25 =
	{	
		2130968665,
		2130968675,
		2130968677,
		2130969125,
		2130969386,
		2130969476,
		2130969950
	};
	
	public static final int[] attrIds26 = {};
	
	public static final int[] attrIds27 = {};
	
	public static final int[] attrIds28 =
	{
		2130969165
	};
	
	public static final int[] attrIds29 = {};
	
	public static final int[] attrIds30 =
	{
		2130968637
	};
	
	public static final int[] attrIds31 =
	{
		2130969560,
		2130969675
	};
	
	public static final int[] attrIds32 = {};

	/**
	 * Ten values in steps of one, from 2130968748 at index 0 to 2130968757 at index 9.
	 */
	public static final int[] attrIds33 =
	{
		2130968748,
		2130968749,
		2130968750,
		2130968751,
		2130968752,
		2130968753,
		2130968754,
		2130968755,
		2130968756,
		2130968757
	};
	
	public static final int[] attrIds34 =
	{
		2130969738
	};
	
	public static final int[] attrIds35 =
	{
		16843247,
		16843248,
		16843249,
		2130968953,
		2130969766,
		2130969767
	};
	
	public static final int[] attrIds36 =
	{
		16843016,
		2130968760,
		2130968761,
		2130968762
	};

	public static final int[] attrIds37 = {};
	
	public static final int[] attrIds38 =
	{
		2130968765,
		2130968784,
		2130968785,
		2130968786,
		2130969643,
		2130969705,
		2130969707
	};
	
	/**
	 * Nine values in steps of one, from 2130968793 to 2130968801.
	 */
	public static final int[] attrIds39 =
	{
		2130968793,
		2130968794,
		2130968795,
		2130968796,
		2130968797,
		2130968798,
		2130968799,
		2130968800,
		2130968801
	};

	/**
	 * Thirteen values in steps of one, ending at 2130969427. attrIds128 starts at the next value,
	 * 2130969428.
	 */
	public static final int[] attrIds40 =
	{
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
		2130969427
	};

	public static final int[] attrIds41 =
	{
		2130969149,
		2130969151,
		2130969152
	};
	
	public static final int[] attrIds42 =
	{
		2130968814,
		2130968817
	};
	
	public static final int[] attrIds43 =
	{
		2130968815,
		2130969378,
		2130969644
	};

	public static final int[] attrIds44 = {};
	
	public static final int[] attrIds45 =
	{
		2130969211,
		2130969212
	};
	
	public static final int[] attrIds46 =
	{
		16843173,
		16843551,
		16844359,
		2130968638,
		2130969192
	};
	
	public static final int[] attrIds47 =
	{
		16843015,
		2130968724,
		2130968731,
		2130968732
	};

	public static final int[] attrIds48 = {};
	
	/**
	 * The longest array here. Its first value is attrIds230's single entry, and it also contains
	 * the lone values of attrIds4 and attrIds238.
	 */
	public static final int[] attrIds49 =
	{
		16842948,
		16842965,
		16842966,
		16842967,
		16842968,
		16842969,
		16842972,
		16842996,
		16842997,
		16842998,
		16842999,
		16843000,
		16843001,
		16843002,
		16843039,
		16843040,
		16843071,
		16843072,
		16843699,
		16843700,
		16843701,
		16843702,
		16843840,
		16844091,
		16844092,
		2130968681,
		2130968682,
		2130968683,
		2130968758,
		2130968805,
		2130968806,
		2130968807,
		2130968808,
		2130968809,
		2130968871,
		2130968874,
		2130968875,
		2130969059,
		2130969060,
		2130969061,
		2130969062,
		2130969063,
		2130969064,
		2130969065,
		2130969066,
		2130969067,
		2130969068,
		2130969069,
		2130969070,
		2130969071,
		2130969073,
		2130969074,
		2130969075,
		2130969076,
		2130969077,
		2130969203,
		2130969216,
		2130969217,
		2130969218,
		2130969219,
		2130969220,
		2130969221,
		2130969222,
		2130969223,
		2130969224,
		2130969225,
		2130969226,
		2130969227,
		2130969228,
		2130969229,
		2130969230,
		2130969231,
		2130969232,
		2130969233,
		2130969234,
		2130969235,
		2130969236,
		2130969237,
		2130969238,
		2130969239,
		2130969240,
		2130969241,
		2130969242,
		2130969243,
		2130969244,
		2130969245,
		2130969246,
		2130969247,
		2130969248,
		2130969249,
		2130969250,
		2130969251,
		2130969252,
		2130969253,
		2130969254,
		2130969255,
		2130969256,
		2130969257,
		2130969258,
		2130969259,
		2130969260,
		2130969261,
		2130969263,
		2130969264,
		2130969268,
		2130969269,
		2130969270,
		2130969271,
		2130969272,
		2130969273,
		2130969274,
		2130969279,
		2130969291,
		2130969300
	};
	
	public static final int[] attrIds50 =
	{
		2130969566,
		2130969567,
		2130969568,
		2130969569
	};
	
	public static final int[] attrIds51 =
	{
		2130968877,
		2130969523
	};
	
	public static final int[] attrIds52 = {};

	public static final int[] attrIds53 = {};
	
	public static final int[] attrIds54 =
	{
		2130969191,
		2130969744
	};
	
	public static final int[] attrIds55 =
	{
		16842931,
		2130969207,
		2130969208,
		2130969210,
		2130969262,
		2130969277,
		2130969278
	};

	public static final int[] attrIds56 = {};
	
	/**
	 * All three values also appear, in the same order, in attrIds59, which adds four values of its
	 * own.
	 */
	public static final int[] attrIds57 =
	{
		2130969019,
		2130969811,
		2130969880
	};
	
	public static final int[] attrIds58 = {};
	
	public static final int[] attrIds59 =
	{	
		16843110,
		16843296,
		2130969019,
		2130969118,
		2130969705,
		2130969811,
		2130969880
	};
	
	public static final int[] attrIds60 = {};
	
	public static final int[] attrIds61 =
	{
		16842755
	};

	public static final int[] attrIds62 = {};

	public static final int[] attrIds63 = {};
	
	/**
	 * Its single value is also the second entry of attrIds67.
	 */
	public static final int[] attrIds64 =
	{
		2130968998
	};
	
	public static final int[] attrIds65 =
	{
		2130969647,
		2130969648,
		2130969649
	};
	
	/**
	 * Its single value is also the last entry of attrIds102.
	 */
	public static final int[] attrIds66 =
	{
		2130969941
	};
	
	public static final int[] attrIds67 =
	{
		2130968828,
		2130968998,
		2130969039,
		2130969113,
		2130969684,
		2130969702
	};
	
	public static final int[] attrIds68 =
	{
		2130968684,
		2130968685
	};

	public static final int[] attrIds69 = {};
	
	public static final int[] attrIds70 = {};
	
	public static final int[] attrIds71 = {};
	
	/**
	 * Holds only the first value of attrIds68.
	 */
	public static final int[] attrIds72 =
	{
		2130968684
	};
	
	public static final int[] attrIds73 =
	{
		2130968972,
		2130969750
	};
	
	public static final int[] attrIds74 =
	{
		2130968967,
		2130969811
	};
	
	public static final int[] attrIds75 =
	{
		2130969179,
		2130969307
	};
	
	/**
	 * Seven values in steps of one, from 2130969080 to 2130969086.
	 */
	public static final int[] attrIds76 =
	{
		2130969080,
		2130969081,
		2130969082,
		2130969083,
		2130969084,
		2130969085,
		2130969086
	};
	
	public static final int[] attrIds77 = {};
	
	public static final int[] attrIds78 =
	{
		16843017,
		16843264,
		2130969091
	};
	
	public static final int[] attrIds79 =
	{
		16842755,
		16842960,
		16842961
	};

	/**
	 * Equals attrIds79 with its middle value removed.
	 */
	public static final int[] attrIds80 =
	{
		16842755,
		16842961
	};

	public static final int[] attrIds81 =
	{
		16842755
	};
	
	public static final int[] attrIds82 = {};
	
	public static final int[] attrIds83 =
	{
		16843173,
		16844052
	};
	
	public static final int[] attrIds84 =
	{
		2130968633,
		2130968855,
		2130968856,
		2130969487,
		2130969585,
		2130969586,
		2130969939
	};

	public static final int[] attrIds85 = {};

	public static final int[] attrIds86 = {};
	
	public static final int[] attrIds87 =
	{
		2130969491,
		2130969493,
		2130969494,
		2130969497
	};
	
	public static final int[] attrIds88 =
	{
		2130969325
	};

	public static final int[] attrIds89 = {};

	public static final int[] attrIds90 = {};

	public static final int[] attrIds91 = new int[0];

	public static final int[] attrIds92 = new int[0];

	public static final int[] attrIds93 = new int[0];
	
	public static final int[] attrIds94 = {};
	
	public static final int[] attrIds95 = {};

	public static final int[] attrIds96 = {};

	public static final int[] attrIds97 = {};

	public static final int[] attrIds98 = {};
	
	public static final int[] attrIds99 =
	{
		16842931,
		16842996,
		16842997,
		16843137
	};
	
	public static final int[] attrIds100 =
	{
		2130969146,
		2130969150
	};
	
	public static final int[] attrIds101 =
	{
		16843436,
		16843437
	};
	
	public static final int[] attrIds102 =
	{	
		16842930,
		16843256,
		2130969017,
		2130969018,
		2130969941
	};
	
	public static final int[] attrIds103 =
	{
		2130968802,
		2130969139,
		2130969140
	};
	
	/**
	 * Seventeen values in steps of one, so index 16 holds 2130969331 + 16 = 2130969347.
	 */
	public static final int[] attrIds104 =
	{
		2130969331,
		2130969332,
		2130969333,
		2130969334,
		2130969335,
		2130969336,
		2130969337,
		2130969338,
		2130969339,
		2130969340,
		2130969341,
		2130969342,
		2130969343,
		2130969344,
		2130969345,
		2130969346,
		2130969347
	};
	
	public static final int[] attrIds105 =
	{
		2130969395
	};
	
	public static final int[] attrIds106 =
	{
		2130969096,
		2130969393,
		2130969394,
		2130969508
	};

	public static final int[] attrIds107 = {};
	
	public static final int[] attrIds108 =
	{
		2130969350,
		2130969351,
		2130969352,
		2130969353,
		2130969354
	};
	
	public static final int[] attrIds109 =
	{
		2130968666,
		2130968667,
		2130968668,
		2130968669
	};
	
	/**
	 * Picks up at 2130969355, the value right after the last entry of attrIds108. The two arrays
	 * together cover 2130969350 to 2130969359.
	 */
	public static final int[] attrIds110 =
	{
		2130969355,
		2130969356,
		2130969357,
		2130969358,
		2130969359
	};
	
	public static final int[] attrIds111 =
	{
		16843296
	};

	public static final int[] attrIds112 = {};
	
	public static final int[] attrIds113 =
	{
		2130968764,
		2130969643,
		2130969707
	};
	
	public static final int[] attrIds114 = {};

	public static final int[] attrIds115 = {};
	
	public static final int[] attrIds116 = {};
	
	/**
	 * Holds the same two values as attrIds118, and its second value is attrIds211's single entry.
	 */
	public static final int[] attrIds117 =
	{
		2130968731,
		2130969940
	};
	
	public static final int[] attrIds118 =
	{
		2130968731,
		2130969940
	};
	
	public static final int[] attrIds119 =
	{
		2130969650,
		2130969653
	};
	
	public static final int[] attrIds120 =
	{
		2130969157,
		2130969489
	};
	
	public static final int[] attrIds121 =
	{
		16843958,
		16844159,
		2130969306
	};
	
	/**
	 * Differs from attrIds121 only in its first value; the last two entries match.
	 */
	public static final int[] attrIds122 =
	{
		16842804,
		16844159,
		2130969306
	};
	
	public static final int[] attrIds123 =
	{
		2130968816,
		2130969190
	};
	
	public static final int[] attrIds124 =
	{
		2130969467,
		2130969757,
		2130969881
	};
	
	public static final int[] attrIds125 =
	{
		16842766,
		16842960,
		16843156,
		16843230,
		16843231,
		16843232
	};

	public static final int[] attrIds126 = {};

	public static final int[] attrIds127 = {};
	
	public static final int[] attrIds128 =
	{
		2130969428,
		2130969429,
		2130969430,
		2130969431,
		2130969432,
		2130969433
	};

	public static final int[] attrIds129 = {};

	public static final int[] attrIds130 =
	{
		2130969446,
		2130969447,
		2130969448,
		2130969449,
		2130969450,
		2130969451,
		2130969452,
		2130969453
	};
	
	public static final int[] attrIds131 = 
	{
		2130969479,
		2130969482
	};

	public static final int[] attrIds132 = {};

	public static final int[] attrIds133 =
	{
		2130968647,
		2130968916,
		2130969203,
		2130969434,
		2130969457,
		2130969685
	};
	
	public static final int[] attrIds134 =
	{
		2130968934,
		2130969204
	};
	
	public static final int[] attrIds135 =
	{
		2130969808,
		2130969809,
		2130969810
	};
	
	/**
	 * Equals the first four values of attrIds102, which appends attrIds66's value at the end.
	 */
	public static final int[] attrIds136 =
	{
		16842930,
		16843256,
		2130969017,
		2130969018
	};

	public static final int[] attrIds137 = {};
	
	public static final int[] attrIds138 =
	{
		16842755,
		16843245,
		2130968649,
		2130969475
	};
	
	public static final int[] attrIds139 =
	{
		16844014,
		2130968578,
		2130969408,
		2130969937
	};
	
	public static final int[] attrIds140 =
	{
		2130969728
	};
	
	public static final int[] attrIds141 =
	{
		2130969464
	};

	public static final int[] attrIds142 =
	{
		2130968935
	};
	
	public static final int[] attrIds143 =
	{
		2130969098
	};
	
	public static final int[] attrIds144 = {};
	
	public static final int[] attrIds145 =
	{
		2130969101,
		2130969406
	};
	
	public static final int[] attrIds146 = {};
	
	public static final int[] attrIds147 =
	{
		16842753,
		16842960
	};
	
	public static final int[] attrIds148 =
	{
		2130968812,
		2130969806
	};
	
	public static final int[] attrIds149 = {};

	public static final int[] attrIds150 =
	{
		2130968651,
		2130969108,
		2130969109,
		2130969509,
		2130969690,
		2130969880
	};

	public static final int[] attrIds151 =
	{
		2130968665
	};

	public static final int[] attrIds152 =
	{
		2130969159,
		2130969329
	};
	
	public static final int[] attrIds153 =
	{
		2130969118,
		2130969946
	};

	public static final int[] attrIds154 = {};

	public static final int[] attrIds155 =
	{
		2130968656,
		2130969510,
		2130969511,
		2130969512,
		2130969749,
		2130969933
	};

	public static final int[] attrIds156 =
	{
		2130969947,
		2130969948
	};

	public static final int[] attrIds157 =
	{
		2130969118,
		2130969634,
		2130969811
	};

	/**
	 * Its single value also appears in attrIds57, attrIds59, attrIds74 and attrIds157.
	 */
	public static final int[] attrIds158 =
	{
		2130969811
	};
	
	public static final int[] attrIds159 =
	{
		2130969019,
		2130969642,
		2130969880
	};
	
	public static final int[] attrIds160 =
	{
		16843364,
		2130969689,
		2130969761
	};
	
	public static final int[] attrIds161 =
	{
		2130969012,
		2130969112,
		2130969735,
		2130969880
	};	
	
	public static final int[] attrIds162 =
	{
		2130969552
	};
	
	public static final int[] attrIds163 = {};

	public static final int[] attrIds164 = {};

	public static final int[] attrIds165 = {};

	public static final int[] attrIds166 =
	{
		16843126,
		16843465,
		2130969488
	};

	public static final int[] attrIds167 =
	{
		2130969737
	};
	
	public static final int[] attrIds168 = {};
	
	/**
	 * Holds the same four values as attrIds170, in separate arrays.
	 */
	public static final int[] attrIds169 =
	{
		16842994,
		16843049,
		16843050,
		2130968635
	};
	
	public static final int[] attrIds170 =
	{
		16842994,
		16843049,
		16843050,
		2130968635
	};
	
	public static final int[] attrIds171 =
	{
		16843239,
		2130969154,
		2130969486
	};
		
	public static final int[] attrIds172 =
	{
		16843039,
		16843040,
		2130969387,
		2130969392
	};
	
	public static final int[] attrIds173 = {};
	
	public static final int[] attrIds174 =
	{
		16842972,
		16843551,
		2130969250,
		2130969457,
		2130969956
	};
	
	/**
	 * Its single value is also the middle entry of attrIds43.
	 */
	public static final int[] attrIds175 =
	{
		2130969378
	};
	
	public static final int[] attrIds176 =
	{
		2130969412,
		2130969949
	};
	
	public static final int[] attrIds177 =
	{
		2130969490,
		2130969496
	};

	public static final int[] attrIds178 = {};
	
	public static final int[] attrIds179 =
	{
		2130968915,
		2130969769
	};
	
	/**
	 * attrIds180 through attrIds185 split the values 2130969598 to 2130969618 among themselves,
	 * each value in exactly one array. attrIds186, attrIds187 and attrIds188 extend this to cover
	 * 2130969587 through 2130969619 without gaps.
	 */
	public static final int[] attrIds180 =
	{
		2130969599,
		2130969601,
		2130969611,
		2130969614,
		2130969616
	};
	
	public static final int[] attrIds181 =
	{
		2130969598,
		2130969600,
		2130969612,
		2130969613,
		2130969615,
		2130969617
	};
	
	public static final int[] attrIds182 =
	{
		2130969605
	};
	
	public static final int[] attrIds183 =
	{
		2130969603,
		2130969604,
		2130969606,
		2130969608,
		2130969618
	};
	
	public static final int[] attrIds184 =
	{
		2130969602,
		2130969607
	};
	
	public static final int[] attrIds185 =
	{
		2130969609,
		2130969610
	};
	
	public static final int[] attrIds186 =
	{		
		2130969587
	};
	
	/**
	 * Ten values in steps of one, from 2130969588 to 2130969597. They follow directly on
	 * attrIds186's single value.
	 */
	public static final int[] attrIds187 =
	{
		2130969588,
		2130969589,
		2130969590,
		2130969591,
		2130969592,
		2130969593,
		2130969594,
		2130969595,
		2130969596,
		2130969597
	};
	
	public static final int[] attrIds188 =
	{
		2130969619
	};
	
	public static final int[] attrIds189 =
	{	
		2130969155
	};
	
	public static final int[] attrIds190 =
	{
		2130968691
	};
	
	public static final int[] attrIds191 = {};
	
	public static final int[] attrIds192 =
	{
		16842994,
		16843062,
		2130968626,
		2130969409,
		2130969636,
		2130969686,
		2130969936
	};

	/**
	 * Rises in steps of one but skips 2130968902. Index 4 holds 2130968901 and index 5 holds
	 * 2130968903, so from index 5 on the value is start plus index plus one.
	 */
	public static final int[] attrIds193 =
	{
		2130968897,
		2130968898,
		2130968899,
		2130968900,
		2130968901,
		2130968903,
		2130968904,
		2130968905,
		2130968906,
		2130968907
	};

	public static final int[] attrIds194 = {};
	
	/**
	 * Twenty values in steps of one, from 2130969655 at index 0 to 2130969674 at index 19.
	 */
	public static final int[] attrIds195 =
	{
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
		2130969671,
		2130969672,
		2130969673,
		2130969674
	};
	
	public static final int[] attrIds196 =
	{
		2130968728,
		2130968850,
		2130969624
	};
	
	public static final int[] attrIds197 = {};
	
	public static final int[] attrIds198 =
	{
		2130969711,
		2130969712,
		2130969713
	};

	public static final int[] attrIds199 = {};
	
	public static final int[] attrIds200 =
	{
		16842930,
		16843126,
		16843131,
		16843362,
		2130969534
	};
	
	public static final int[] attrIds201 = 
	{
		16842960,
		2130968876
	};

	public static final int[] attrIds202 =
	{
		16843036,
		16843156,
		16843157,
		16843158,
		16843532,
		16843533
	};
	
	public static final int[] attrIds203 =
	{
		16843161
	};
	
	public static final int[] attrIds204 =
	{
		2130968937
	};
	
	public static final int[] attrIds205 =
	{
		2130969747,
		2130969748
	};
	
	public static final int[] attrIds206 = {};
	
	public static final int[] attrIds207 = {};
	
	public static final int[] attrIds208 =
	{
		2130969770
	};
	
	public static final int[] attrIds209 =
	{
		2130968702,
		2130968813,
		2130968965,
		2130969302,
		2130969580,
		2130969694,
		2130969901
	};
	
	public static final int[] attrIds210 = {};
	
	public static final int[] attrIds211 =
	{
		2130969940
	};
		
	public static final int[] attrIds212 = {};
	
	public static final int[] attrIds213 = {};	
	
	public static final int[] attrIds214 =
	{
		16842754,
		16842994,
		16843087
	};	
	
	/**
	 * Rises in steps of one from 2130969779 but skips 2130969802. Index 22 holds 2130969801, and
	 * index 23 holds 2130969803.
	 */
	public static final int[] attrIds215 =
	{
		2130969779,
		2130969780,
		2130969781,
		2130969782,
		2130969783,
		2130969784,
		2130969785,
		2130969786,
		2130969787,
		2130969788,
		2130969789,
		2130969790,
		2130969791,
		2130969792,
		2130969793,
		2130969794,
		2130969795,
		2130969796,
		2130969797,
		2130969798,
		2130969799,
		2130969800,
		2130969801,
		2130969803,
		2130969804,
		2130969805
	};

	public static final int[] attrIds216 = {};
	
	public static final int[] attrIds217 = {};
	
	public static final int[] attrIds218 =
	{
		2130969846
	};

	public static final int[] attrIds219 = {};
	
	public static final int[] attrIds220 =
	{
		16842804,
		2130969013,
		2130969014
	};
	
	public static final int[] attrIds221 =
	{
		2130969708
	};

	public static final int[] attrIds222 = {};

	public static final int[] attrIds223 = 
	{
		16842804,
		16842965,
		16842998,
		16843071,
		16843072,
		16843087,
		2130968673
	};
	
	public static final int[] attrIds224 = {};
	
	public static final int[] attrIds225 = {};
	
	public static final int[] attrIds226 =
	{
		2130968876,
		2130969571,
		2130969572,
		2130969573,
		2130969574
	};
	
	public static final int[] attrIds227 = {};
	
	public static final int[] attrIds228 =
	{
		16842752,
		16842970,
		2130969492,
		2130969495,
		2130969859
	};
	
	public static final int[] attrIds229 =
	{
		16842964,
		2130968673,
		2130968674
	};
	
	public static final int[] attrIds230 =
	{
		16842948
	};
	
	public static final int[] attrIds231 =
	{
		16842960,
		16842994,
		16842995
	};

	public static final int[] attrIds232 = {};
	
	public static final int[] attrIds233 =
	{
		2130969965,
		2130969966,
		2130969967,
		2130969968
	};
	
	public static final int[] attrIds234 =
	{
		2130969736
	};
	
	/**
	 * Together with attrIds236 and attrIds237, it covers each value from 2130968857 to 2130968868
	 * exactly once.
	 */
	public static final int[] attrIds235 =
	{
		2130968857,
		2130968859,
		2130968860,
		2130968864,
		2130968865,
		2130968867
	};
	
	public static final int[] attrIds236 = 
	{
		2130968858,
		2130968862,
		2130968863,
		2130968868
	};
	
	public static final int[] attrIds237 = 
	{
		2130968861,
		2130968866
	};
	
	public static final int[] attrIds238 = 
	{
		2130968871
	};
	
	/**
	 * Eight values in steps of one, from 2130969396 to 2130969403.
	 */
	public static final int[] attrIds239 =
	{
		2130969396,
		2130969397,
		2130969398,
		2130969399,
		2130969400,
		2130969401,
		2130969402,
		2130969403
	};

	public static final int[] attrIds240 =
	{
		2130969988,
		2130969989,
		2130969991,
		2130969994
	};

	public static final int[] attrIds241 =
	{
		2130969990,
		2130969992,
		2130969995,
		2130969996,
		2130969997
	};
	
	/**
	 * Together with attrIds240 and attrIds241, it covers each value from 2130969988 to 2130969997
	 * exactly once.
	 */
	public static final int[] attrIds242 =
	{
		2130969993
	};
}
