/*
 * Holds the 81-row number table in a static list and answers lookups on it, either by list index
 * or by the number written as a string. putBaYiShu must run first, because until then the list is
 * empty: index lookups throw and string lookups give their no-match result. Index lookups read one
 * column directly, with the row index equal to the number minus one. String lookups scan all rows
 * for an exact text match on column 0 and return the grade, a grade score, the explanation, or a
 * multi-line description built from all columns.
 */
package com.peldatro;

import com.belrara.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lookups in the table of the 81 numbers (八十一数理): a row's number, grade, grade star, score,
 * description and explanation.
 */
public class BaYiShu {

	/**
	 * Shared by all callers; each row has seven columns: number, grade (吉, 半吉 or 凶), explanation,
	 * career, family, health and meaning.
	 */
	private static List<String[]> bg = new ArrayList<String[]>();

	/**
	 * 八十一数理总表列表：{数, 吉凶, 解释, 基业, 家庭, 健康, 含意}
	 */
	public static void putBaYiShu() {
		// Clearing first means a repeated call leaves exactly 81 rows instead of appending
		// duplicates.
		bg.clear();
		// Rows are added in ascending order, so list index equals number minus one; the
		// index-based methods rely on this order.
		bg.add(new String[] { "1", "吉", "万物之始，健全发达，可享富贵长寿。", "大业可成", "家门兴旺", "身体康健", "太极之数，万物开泰" });
		bg.add(new String[] { "2", "凶", "根基未定，进退两难，难成大事。", "根基不稳", "亲缘淡薄", "体弱多病", "两仪之数，混沌未开" });
		bg.add(new String[] { "3", "吉", "天地人和，智勇兼备，名利可得。", "事业顺达", "家庭和睦", "健康长寿", "三才之数，天地人和" });
		bg.add(new String[] { "4", "凶", "万事难成，多遇挫折，身心劳苦。", "事业多败", "家人离散", "病痛缠身", "四象之数，待于生发" });
		bg.add(new String[] { "5", "吉", "阴阳调和，福禄俱全，家运兴隆。", "成就可期", "夫妻和美", "身心安泰", "五行之数，五行俱权" });
		bg.add(new String[] { "6", "吉", "天德地祥，家业丰厚，安稳余庆。", "财源广进", "家道兴旺", "平安无病", "六爻之数，安稳余庆" });
		bg.add(new String[] { "7", "吉", "刚毅果断，独立有为，宜养和气。", "独当一面", "宜多包容", "体魄强健", "七政之数，刚毅果断" });
		bg.add(new String[] { "8", "吉", "意志坚强，勤勉努力，终有所成。", "勤能致富", "家庭安稳", "身体健壮", "八卦之数，意志刚健" });
		bg.add(new String[] { "9", "凶", "盛极而衰，多遭困厄，易陷孤独。", "事业起落", "骨肉分离", "多有疾患", "大成之数，兴尽凶始" });
		bg.add(new String[] { "10", "凶", "万事终局，空虚无着，劳而无功。", "徒劳无功", "家运衰落", "体质虚弱", "终结之数，万事终局" });
		bg.add(new String[] { "11", "吉", "枯木逢春，稳健发展，家运重兴。", "渐次兴旺", "家门复兴", "康健平顺", "旱苗逢雨，万物更新" });
		bg.add(new String[] { "12", "凶", "薄弱无力，孤立无援，谋事难成。", "力不从心", "家庭不和", "体弱易病", "掘井无泉，无理之数" });
		bg.add(new String[] { "13", "吉", "才艺多能，智谋过人，可得名利。", "才华显达", "家庭美满", "身体康健", "春日牡丹，才艺多能" });
		bg.add(new String[] { "14", "凶", "家缘淡薄，劳而少功，易生忧愁。", "事倍功半", "亲人离散", "忧思伤身", "忍得之数，家庭缘薄" });
		bg.add(new String[] { "15", "吉", "福寿双全，仁德宽厚，得人扶助。", "贵人相助", "家庭圆满", "福寿绵长", "福寿之数，福寿圆满" });
		bg.add(new String[] { "16", "吉", "厚德载物，众望所归，名利双收。", "成就大业", "家庭和乐", "身体健康", "厚重之数，厚德载物" });
		bg.add(new String[] { "17", "吉", "刚强有力，突破万难，可成大业。", "排除万难", "宜忍让", "健康无忧", "刚强之数，权威刚强" });
		bg.add(new String[] { "18", "吉", "有志竟成，权威显达，事业有成。", "志在必成", "家运昌隆", "体健神旺", "铁镜重磨，权威显达" });
		bg.add(new String[] { "19", "凶", "风云蔽日，虽有才智而多障碍。", "多遇阻碍", "家人分离", "易有病灾", "多难之数，风云蔽日" });
		bg.add(new String[] { "20", "凶", "非业破运，百事不成，灾祸频生。", "屡屡受挫", "家境困顿", "短寿多病", "屋下藏金，非业破运" });
		bg.add(new String[] { "21", "吉", "光风霁月，独立权威，受人敬仰。", "独立成事", "女性宜柔", "身体健康", "明月中天，光风霁月" });
		bg.add(new String[] { "22", "凶", "秋草逢霜，志高力弱，多逢困苦。", "志大才疏", "家庭冷淡", "身体虚弱", "秋草逢霜，困难疾弱" });
		bg.add(new String[] { "23", "吉", "旭日东升，壮丽果敢，功名显达。", "大展宏图", "家门兴盛", "精力充沛", "壮丽之数，旭日东升" });
		bg.add(new String[] { "24", "吉", "白手成家，财源广进，余庆后代。", "白手起家", "家门余庆", "康健平安", "掘藏得金，家门余庆" });
		bg.add(new String[] { "25", "吉", "资性英敏，才能出众，宜修涵养。", "才能出众", "宜多谦和", "身体健壮", "荣俊之数，资性英敏" });
		bg.add(new String[] { "26", "凶", "波澜起伏，奇变多端，大成大败。", "成败无常", "家庭多变", "易有意外", "变怪之数，变怪奇异" });
		bg.add(new String[] { "27", "半吉", "欲望过强，自信过度，易遭诽谤。", "中年有成", "家中多争", "注意劳累", "增长之数，欲望无止" });
		bg.add(new String[] { "28", "凶", "浮沉不定，难得安宁，多遭离乱。", "漂泊不定", "离乡别亲", "身心不安", "阔水浮萍，遭难之数" });
		bg.add(new String[] { "29", "吉", "智谋优秀，财力兼备，可成大业。", "智谋成事", "家庭富足", "身体康健", "智谋之数，智谋优秀" });
		bg.add(new String[] { "30", "半吉", "吉凶参半，得失相伴，沉浮不定。", "成败参半", "家运平常", "时好时坏", "非运之数，沉浮不定" });
		bg.add(new String[] { "31", "吉", "智勇得志，意志坚定，名利双收。", "事业发达", "家庭幸福", "健康长寿", "春日花开，智勇得志" });
		bg.add(new String[] { "32", "吉", "侥幸多望，得贵人提携，成就可期。", "贵人提携", "家庭安乐", "身体安康", "宝马金鞍，侥幸多望" });
		bg.add(new String[] { "33", "吉", "鸾凤相会，才智过人，名扬四方。", "名闻四方", "家道兴盛", "精力旺盛", "旭日升天，鸾凤相会" });
		bg.add(new String[] { "34", "凶", "破家亡身，灾祸连连，见识短小。", "家业难守", "家庭破碎", "多病多灾", "破家之数，破家亡身" });
		bg.add(new String[] { "35", "吉", "温和平静，智达通畅，文昌技艺。", "文艺有成", "家庭温和", "身心安宁", "高楼望月，温和平静" });
		bg.add(new String[] { "36", "半吉", "波澜重叠，侠义为人，劳苦多变。", "沉浮万状", "家事多扰", "注意劳损", "波澜重叠，沉浮万状" });
		bg.add(new String[] { "37", "吉", "猛虎出林，忠实热诚，权威显达。", "权威显达", "家庭和顺", "身体强健", "猛虎出林，权威显达" });
		bg.add(new String[] { "38", "半吉", "意志薄弱，宜从文艺，可成小业。", "宜从技艺", "家庭平和", "宜多保养", "磨铁成针，意志薄弱" });
		bg.add(new String[] { "39", "吉", "富贵荣华，财帛丰盈，宜防盛极。", "富贵荣华", "家运兴旺", "康健无忧", "富贵荣华，变化无穷" });
		bg.add(new String[] { "40", "半吉", "谨慎保安，智谋胆力兼有，宜守不宜攻。", "宜守成", "家庭平稳", "注意安全", "退安之数，谨慎保安" });
		bg.add(new String[] { "41", "吉", "德望高大，纯阳独秀，事事如意。", "德高望重", "家庭美满", "健康长寿", "有德之数，德望高大" });
		bg.add(new String[] { "42", "凶", "博识多能而精力分散，十艺九不成。", "难有专精", "家庭冷淡", "体质偏弱", "寒蝉在柳，十艺九不成" });
		bg.add(new String[] { "43", "凶", "外祥内苦，散财破产，诸事不遂。", "财来财去", "家中不宁", "内心忧苦", "散财之数，外祥内苦" });
		bg.add(new String[] { "44", "凶", "烦闷不安，事不如意，乱世怪杰。", "事多不遂", "家运衰退", "身心烦闷", "烦闷之数，破家亡身" });
		bg.add(new String[] { "45", "吉", "新生泰和，顺风扬帆，智谋兼备。", "顺风顺水", "家庭和乐", "身体健康", "顺风之数，新生泰和" });
		bg.add(new String[] { "46", "凶", "载宝沉舟，浪里淘金，艰辛困苦。", "辛苦难成", "家人多忧", "易生疾病", "浪里淘金，载宝沉舟" });
		bg.add(new String[] { "47", "吉", "开花结果，点石成金，权威进取。", "事业开花", "家庭美满", "身体康健", "点石成金，开花之象" });
		bg.add(new String[] { "48", "吉", "德智兼备，有才有德，可为人师。", "德才兼备", "家庭安泰", "长寿康宁", "古松立鹤，德智兼备" });
		bg.add(new String[] { "49", "凶", "吉凶难分，变化无常，宜守本分。", "吉凶难定", "家事多变", "宜防病患", "转变之数，吉凶难分" });
		bg.add(new String[] { "50", "凶", "一成一败，先吉后凶，晚景凄凉。", "先成后败", "晚年孤寂", "晚年多病", "小舟入海，一成一败" });
		bg.add(new String[] { "51", "半吉", "盛衰交加，一时荣显，宜守成果。", "盛衰交替", "家运起伏", "注意保养", "沉浮之数，盛衰交加" });
		bg.add(new String[] { "52", "吉", "先见之明，眼光独到，一跃成功。", "远见卓识", "家庭富足", "身体康健", "达眼之数，先见之明" });
		bg.add(new String[] { "53", "凶", "外观富贵，内心忧愁，先吉后凶。", "外强中干", "家中多忧", "忧思劳神", "曲卷难星，忧愁困苦" });
		bg.add(new String[] { "54", "凶", "多难悲运，辛劳无果，易遭挫败。", "辛苦无成", "家庭不幸", "多遭病灾", "石上栽花，多难悲运" });
		bg.add(new String[] { "55", "半吉", "外美内苦，吉凶相伴，宜克己自重。", "外盛内衰", "家庭不定", "宜防劳累", "善恶之数，外美内苦" });
		bg.add(new String[] { "56", "凶", "历尽艰辛，缺乏进取，事与愿违。", "进取不足", "家庭困顿", "体弱易病", "浪里行舟，历尽艰辛" });
		bg.add(new String[] { "57", "吉", "寒雪青松，坚忍刚毅，终得繁荣。", "终获成功", "家庭兴旺", "身体强健", "日照春松，寒雪青松" });
		bg.add(new String[] { "58", "半吉", "先苦后甘，历经波折，晚年安乐。", "晚有所成", "晚年安乐", "中年宜养", "晚行遇月，先苦后甘" });
		bg.add(new String[] { "59", "凶", "意志衰退，缺乏忍耐，难成大事。", "难成大事", "家运不振", "精神不振", "寒蝉悲风，意志衰退" });
		bg.add(new String[] { "60", "凶", "黑暗无光，心迷意乱，动摇不定。", "方向不明", "家庭不安", "心神不宁", "无谋之数，黑暗无光" });
		bg.add(new String[] { "61", "吉", "名利双收，荣华富贵，宜修德行。", "名利双收", "宜修和睦", "身体康健", "牡丹芙蓉，名利双收" });
		bg.add(new String[] { "62", "凶", "内外不和，衰败之象，志望难达。", "基础衰弱", "内外不和", "多有疾患", "衰败之数，内外不和" });
		bg.add(new String[] { "63", "吉", "富贵荣华，万事如意，子孙繁荣。", "万事如意", "子孙兴旺", "健康长寿", "舟出平浪，富贵荣华" });
		bg.add(new String[] { "64", "凶", "骨肉分离，孤独悲愁，难得安宁。", "沉浮不定", "骨肉分离", "易有病灾", "非命之数，骨肉分离" });
		bg.add(new String[] { "65", "吉", "富贵长寿，家运隆昌，事事顺遂。", "家业隆昌", "家庭美满", "福寿绵长", "巨流归海，富贵长寿" });
		bg.add(new String[] { "66", "凶", "进退维谷，内外不和，信用不足。", "进退两难", "家中不和", "身心困顿", "岩头步马，进退维谷" });
		bg.add(new String[] { "67", "吉", "天赋幸运，事业通达，家道昌隆。", "事业通达", "家道昌隆", "身体安康", "顺风通达，天赋幸运" });
		bg.add(new String[] { "68", "吉", "智虑周密，发明创造，兴家立业。", "兴家立业", "家庭兴旺", "身体健康", "顺风吹帆，智虑周密" });
		bg.add(new String[] { "69", "凶", "坐立不安，处世多难，易生灾祸。", "处处受阻", "家庭不宁", "易有病灾", "非业之数，坐立不安" });
		bg.add(new String[] { "70", "凶", "惨淡忧愁，家运衰退，晚景凄凉。", "事业衰退", "家运凋零", "身心忧愁", "残菊逢霜，惨淡忧愁" });
		bg.add(new String[] { "71", "半吉", "劳苦不屈，虽有荣华而多辛劳。", "劳而有获", "家庭尚安", "注意劳累", "石上金花，劳苦不屈" });
		bg.add(new String[] { "72", "凶", "荣苦相伴，先甘后苦，阴云覆月。", "先盛后衰", "家运下行", "晚年多病", "劳苦之数，荣苦相伴" });
		bg.add(new String[] { "73", "半吉", "志高力微，努力可保平安。", "小有所成", "家庭平安", "身体尚可", "无勇之数，志高力微" });
		bg.add(new String[] { "74", "凶", "无能无智，坐吃山空，难有作为。", "难有作为", "家境困乏", "体弱多病", "残菊经霜，无能无智" });
		bg.add(new String[] { "75", "半吉", "守则可安，进则多失，宜守本分。", "宜守不宜进", "家庭安稳", "平安少病", "退守之数，守则可安" });
		bg.add(new String[] { "76", "凶", "倾覆离散，骨肉不和，家运衰退。", "事业倾覆", "骨肉离散", "易有病灾", "离散之数，倾覆离散" });
		bg.add(new String[] { "77", "半吉", "先苦后乐或先乐后苦，吉凶参半。", "吉凶参半", "家庭有悦", "时有小恙", "半吉之数，家庭有悦" });
		bg.add(new String[] { "78", "半吉", "祸福参半，中年有成，晚景较苦。", "中年有成", "晚年孤寂", "晚年宜养", "晚苦之数，祸福参半" });
		bg.add(new String[] { "79", "凶", "身疲力尽，精神不振，难有成就。", "力不从心", "家庭不振", "身疲力尽", "云头望月，身疲力尽" });
		bg.add(new String[] { "80", "凶", "辛苦不绝，一生多难，宜修身养性。", "辛苦不绝", "家中多难", "多病多灾", "遁吉之数，辛苦不绝" });
		bg.add(new String[] { "81", "吉", "还本归元，万物回春，大吉大利。", "大吉大利", "家门兴旺", "健康长寿", "万物回春，还本归元" });
	}

	/**
	 * Takes a zero-based row index, so GetBaYiShu(0) returns "1" and GetBaYiShu(80) returns "81";
	 * an index outside 0..80, or any call before the table is filled, throws
	 * IndexOutOfBoundsException.
	 */
	public static String GetBaYiShu(int bgi) {
		return bg.get(bgi)[0].toString();
	}

	/**
     * 获得八一术吉凶
     */
	public static int GetBYSJX(int bgjxi) {
		// Picks a star drawable from the grade column of the row at the zero-based index: 吉 gives
		// jistar, 半吉 gives banjistar, and any other grade, here 凶, falls through to xjistar. For
		// index 26 (number 27, graded 半吉) the result is banjistar.
		int shujxTuBiao=0;
		if (bg.get(bgjxi)[1].toString()=="吉") {
			shujxTuBiao=R.drawable.jistar;
		} else if (bg.get(bgjxi)[1].toString()=="半吉") {
			shujxTuBiao=R.drawable.banjistar;
		} else {
			shujxTuBiao=R.drawable.xjistar;
		}
		return shujxTuBiao;
	}
	
	/**
     * 获得八一术解示
     */
	public static String GetBYSJS(int bgjsi) {
		// Uses the same zero-based indexing as GetBaYiShu, so index 2 returns the explanation for
		// number 3.
		return bg.get(bgjsi)[2].toString();
	}
	
	/**
     * 获得数理吉凶
     */
	public static String getBaYiShuJiXiong(String gb2312) {
		String bayishu;
		// Null or whitespace-only input is returned unchanged, so callers get back null or that
		// same blank text rather than an empty string.
		if(gb2312!=null&&!"".equals(gb2312.trim())){
			bayishu=new String();
			int pysize=bg.size();
			// The loop scans every row even after a match; numbers are unique in the table, so at
			// most one row can match.
			for(int i=0;i<pysize;i++){
				// The whole number must match; with no match the result stays an empty string.
				if(bg.get(i)[0].equals(gb2312)){
					bayishu=bg.get(i)[1].toString();
				}
			}
		}else{
			bayishu=gb2312;
		}
		return bayishu;
	}
	
	/**
     * 获得数理吉凶数
     */
	public static double getBaYiShuJiXiongShu(String gb2312) {
		// Scores the grade of the matching row: 吉 is 1.0, 半吉 is 0.5 and anything else is 0.0. For
		// example, "27" gives 0.5 and "2" gives 0.0.
		double jixiongshu=0;
		// Null returns 0.0 at once; a string with no matching row, such as "82" or "01", also ends
		// at 0.0 because the initial value is never replaced.
		if(gb2312!=null&&gb2312!=""){
			int pysize=bg.size();
			for(int i=0;i<pysize;i++){
				if(bg.get(i)[0].equals(gb2312)){
					String jixiong=bg.get(i)[1].toString();
					if(jixiong=="吉"){
						jixiongshu=1.0;
					}else if(jixiong=="半吉"){
						jixiongshu=0.5;
					}
					else{
						jixiongshu=0.0;
					}
				}
			}
		}else{
			return 0.0;
		}
		return jixiongshu;
	}
	
	/**
     * 获得八一术描述
     */
	public static String getBaYiShuMiaoShu(String gb2312) {
		// Each section of the description ends with CRLF, so a found description always ends with
		// a line break.
		String bayishumiaoshu,huanhangfu="\r\n";
		if(gb2312!=null&&gb2312!=""){
			// Stays null when no row matches, unlike the empty-string result that
			// getBaYiShuJiXiong and getBaYiShuJieShi give.
			bayishumiaoshu=null;
			int pysize=bg.size();
			for(int i=0;i<pysize;i++){
				if(bg.get(i)[0].equals(gb2312)){
					// For "3" the text starts with 数理3表示：, then the explanation and (吉), followed
					// by lines for 基业, 家庭, 健康 and 含意 taken from columns 3 to 6.
					bayishumiaoshu="数理"+gb2312+"表示："
							+bg.get(i)[2].toString()+"("+bg.get(i)[1].toString()+")"+huanhangfu
							+"基业："
							+bg.get(i)[3].toString()+huanhangfu
							+"家庭："
							+bg.get(i)[4].toString()+huanhangfu
							+"健康："
							+bg.get(i)[5].toString()+huanhangfu
							+"含意："
							+bg.get(i)[6].toString()+huanhangfu;
				}
			}
		}else{
			// Null input is returned as is.
			bayishumiaoshu=gb2312;
		}
		return bayishumiaoshu;
	}
	
	/**
     * 获得八一术解示
     */
	public static String getBaYiShuJieShi(String gb2312) {
		String bayishujieshi;
		// Follows the same rules as getBaYiShuJiXiong but returns column 2, the explanation: null
		// or blank input comes back unchanged, and no match gives an empty string.
		if(gb2312!=null&&!"".equals(gb2312.trim())){
			bayishujieshi=new String();
			int pysize=bg.size();
			for(int i=0;i<pysize;i++){
				if(bg.get(i)[0].equals(gb2312)){
					bayishujieshi=bg.get(i)[2].toString();
				}
			}
		}else{
			bayishujieshi=gb2312;
		}
		return bayishujieshi;
	}
	

}
