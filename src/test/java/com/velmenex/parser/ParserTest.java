/*
 * Feeds hand-built JSON replies to each ResponseParser and checks what parse gives back: a List of
 * vo rows for list replies, one vo object for single replies, a vo Error holding a message for
 * status codes, or null. reply and list build the two reply shapes, a bare status and a keyed
 * array with its total. assertCodes runs the four codes every list parser must tell apart.
 */
package com.velmenex.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.velmenex.vo.Business;
import com.velmenex.vo.CategoryGroup;
import com.velmenex.vo.Category;
import com.velmenex.vo.Company;
import com.velmenex.vo.Error;
import com.velmenex.vo.Exhibition;
import com.velmenex.vo.Liuyan;
import com.velmenex.vo.News;
import com.velmenex.vo.Order;
import com.velmenex.vo.OrderProduct;
import com.velmenex.vo.Product;
import com.velmenex.vo.Recruit;
import com.velmenex.vo.UserInfo;

import java.util.List;

import org.junit.Test;

/** The server's replies (shared/PROTOCOL.md) as each parser turns them into rows, Errors or null. */
@SuppressWarnings("unchecked")
public class ParserTest {

	/**
	 * The message used wherever a parser has no text of its own: for error, for unknown codes, and
	 * in the account tests for isnull, fail and a misplaced success.
	 */
	private static final String UNKNOWN = "网络未知错误";

	/**
	 * Bare status reply: reply("zero") gives {"response":"zero"}.
	 */
	private static String reply(String code) {
		return "{\"response\":\"" + code + "\"}";
	}

	/**
	 * The key is both the response code and the array's name, and total is pasted in raw. So
	 * list("corp", rows, "17") gives {"response":"corp","corp":[rows],"total":17}, while passing
	 * "\"22\"" makes total a JSON string.
	 */
	private static String list(String key, String rows, String total) {
		return "{\"response\":\"" + key + "\",\"" + key + "\":[" + rows + "],\"total\":" + total + "}";
	}

	/**
	 * Error here is the imported vo class, which shadows java.lang.Error. If parse returns
	 * anything else for the code, the cast throws ClassCastException and the test fails.
	 */
	private static String error(ResponseParser parser, String code) throws Exception {
		return ((Error) parser.parse(reply(code))).getErrorInfo();
	}

	/** error, zero, null and an unknown code each give their own text. */
	private static void assertCodes(ResponseParser parser, String nothingFound) throws Exception {
		assertEquals(UNKNOWN, error(parser, "error"));
		// The zero text is the same for every parser; only the null text differs, and it is passed
		// in.
		assertEquals("已经到底了", error(parser, "zero"));
		assertEquals(nothingFound, error(parser, "null"));
		assertEquals(UNKNOWN, error(parser, "timeout"));
	}

	@Test
	public void listParsersPutTheTotalOnTheFirstRowAndTellCodesApart() throws Exception {
		List<Product> products = (List<Product>) new ProductParser().parse(list("product",
				"{\"productid\":\"1\",\"productname\":\"星辰手机 X1\",\"unitprice\":1099.5,\"sellstate\":1},{\"productid\":\"2\"}", "19"));
		// The second row carries only productid and still counts as a row.
		assertEquals(2, products.size());
		// The total sits on row 0: 19 is the reply's total, not the two rows in this page.
		assertEquals(19, (int) products.get(0).getTotal());
		assertEquals("星辰手机 X1", products.get(0).getProductname());
		assertEquals(1099.5f, products.get(0).getUnitprice(), 0f);
		assertEquals("2", products.get(1).getProductid());
		assertCodes(new ProductParser(), "对不起,没有您需要的商品");

		List<Company> companies = (List<Company>) new CompanyListParser().parse(list("corp",
				"{\"id\":\"1\",\"corpname\":\"示例商贸\"},{\"id\":\"2\",\"corpname\":\"远景贸易\"}", "17"));
		assertEquals(17, (int) companies.get(0).getTotal());
		assertEquals("远景贸易", companies.get(1).getCorpname());
		assertCodes(new CompanyListParser(), "对不起,没有您需要的信息");

		List<Business> trades = (List<Business>) new BusinessParser().parse(list("trade",
				"{\"id\":\"1\",\"title\":\"求购茶叶\",\"typeid\":0},{\"id\":\"2\",\"title\":\"供应相机\",\"typeid\":1}", "20"));
		assertEquals(20, (int) trades.get(0).getTotal());
		// typeid arrives as a JSON number and reads back as an Integer.
		assertEquals(1, (int) trades.get(1).getTypeid());
		assertCodes(new BusinessParser(), "对不起,没有您需要的信息");

		List<Exhibition> shows = (List<Exhibition>) new ExhibitionParser().parse(list("show",
				"{\"id\":\"1\",\"name\":\"茶博会\"},{\"id\":\"2\",\"name\":\"电子展\"}", "16"));
		assertEquals(16, (int) shows.get(0).getTotal());
		assertEquals("电子展", shows.get(1).getName());
		assertCodes(new ExhibitionParser(), "对不起,没有您需要的信息");

		List<Liuyan> messages = (List<Liuyan>) new MessageParser().parse(list("msg",
				"{\"lmsgid\":\"1\",\"lmsgcon\":\"还有货吗\"},{\"lmsgid\":\"2\",\"lmsgcon\":\"包邮吗\"}", "18"));
		assertEquals(18, (int) messages.get(0).getTotal());
		assertEquals("包邮吗", messages.get(1).getLmsgcon());
		assertCodes(new MessageParser(), "对不起,没有您需要的信息");

		List<Recruit> jobs = (List<Recruit>) new RecruitParser().parse(list("zhaopin",
				"{\"id\":\"1\",\"jobs\":\"销售\"},{\"id\":\"2\",\"jobs\":\"会计\"}", "21"));
		assertEquals(21, (int) jobs.get(0).getTotal());
		assertEquals("会计", jobs.get(1).getJobs());
		assertCodes(new RecruitParser(), "对不起,没有您需要的信息");

		// the article total comes as a string
		List<News> news = (List<News>) new NewsParser().parse(list("article",
				"{\"articleid\":\"1\",\"title\":\"开业\"},{\"articleid\":\"2\",\"title\":\"新品\"}", "\"22\""));
		// The quoted "22" must still become the int 22.
		assertEquals(22, (int) news.get(0).getTotal());
		assertEquals("新品", news.get(1).getTitle());
		assertCodes(new NewsParser(), "对不起,没有该类资讯");
	}

	@Test
	public void categoryAndCompanyParsers() throws Exception {
		// Each top category lists its children under Childs, with a capital C; they come back as
		// Category objects.
		List<CategoryGroup> tops = (List<CategoryGroup>) new CategoryParser().parse("{\"response\":\"class\",\"class\":["
				+ "{\"categoryid\":1,\"categoryname\":\"电子数码\",\"parentid\":0,\"Childs\":[{\"categoryid\":11,\"categoryname\":\"手机\",\"parentid\":1},{\"categoryid\":12,\"categoryname\":\"电脑\",\"parentid\":1}]},"
				+ "{\"categoryid\":2,\"categoryname\":\"食品饮料\",\"parentid\":0,\"Childs\":[{\"categoryid\":21,\"categoryname\":\"茶叶\",\"parentid\":2}]}],\"total\":2}");
		assertEquals(2, tops.size());
		assertEquals("食品饮料", tops.get(1).getCategoryname());
		assertEquals(2, tops.get(0).getChilds().size());
		assertEquals("电脑", ((Category) tops.get(0).getChilds().get(1)).getCategoryname());
		assertEquals("茶叶", ((Category) tops.get(1).getChilds().get(0)).getCategoryname());
		// CategoryParser gives the product text for null, while CategoryListParser below gives the
		// general one.
		assertCodes(new CategoryParser(), "对不起,没有您需要的商品");

		List<Category> classes = (List<Category>) new CategoryListParser().parse(
				"{\"response\":\"class\",\"class\":[{\"categoryid\":101,\"categoryname\":\"公司新闻\",\"parentid\":0},{\"categoryid\":102,\"categoryname\":\"行业动态\",\"parentid\":0}]}");
		assertEquals(102, (int) classes.get(1).getCategoryid());
		assertCodes(new CategoryListParser(), "对不起,没有您需要的信息");

		// A single object, not an array, sits under the aboutus key.
		Company about = (Company) new AboutUsParser().parse("{\"response\":\"aboutus\",\"aboutus\":{\"id\":\"1\",\"corpname\":\"示例商贸\",\"phone\":\"0571-1\"}}");
		assertEquals("示例商贸", about.getCorpname());
		assertCodes(new AboutUsParser(), "对不起,没有您需要的信息");

		Company callUs = (Company) new CompanyParser().parse("{\"response\":\"callus\",\"callus\":{\"id\":\"1\",\"fax\":\"0571-9\"}}");
		assertEquals("0571-9", callUs.getFax());
		// Unlike the list parsers, CompanyParser gives null rather than an Error for the null
		// code.
		assertNull(new CompanyParser().parse(reply("null")));
	}

	@Test
	public void orderParserListsEachOrdersProductsOrGivesNull() throws Exception {
		// Each order nests its lines under Products; they come back from getOrderProducts as
		// OrderProduct objects.
		List<Order> orders = (List<Order>) new OrderParser().parse("{\"response\":\"order\",\"order\":["
				+ "{\"order_no\":\"A1\",\"orderstate\":1,\"buyuserid\":1001,\"actualprice\":30.5,\"Products\":[{\"productid\":\"1\",\"productname\":\"手机\",\"buyqty\":2},{\"productid\":\"2\",\"productname\":\"电脑\",\"buyqty\":1}]},"
				+ "{\"order_no\":\"A2\",\"orderstate\":3,\"buyuserid\":1001,\"Products\":[{\"productid\":\"3\",\"productname\":\"茶叶\",\"buyqty\":5}]}],\"total\":2}");
		assertEquals(2, orders.size());
		assertEquals(1, (int) orders.get(0).getOrderstate());
		assertEquals(30.5f, orders.get(0).getActualprice(), 0f);
		assertEquals(2, orders.get(0).getOrderProducts().size());
		assertEquals("电脑", ((OrderProduct) orders.get(0).getOrderProducts().get(1)).getProductname());
		assertEquals("A2", orders.get(1).getOrder_no());
		assertEquals(5, (int) ((OrderProduct) orders.get(1).getOrderProducts().get(0)).getBuyqty());
		assertNull(new OrderParser().parse(reply("null")));
		// OrderParser gives null for both null and error, never an Error.
		assertNull(new OrderParser().parse(reply("error")));
	}

	@Test
	public void accountParsersTellEachCodeApart() throws Exception {
		ResponseParser account = new AccountResultParser();
		// success comes back as the string itself, not an Error.
		assertEquals("success", account.parse(reply("success")));
		assertEquals(UNKNOWN, error(account, "isnull"));
		assertEquals("用户名不存在", error(account, "notexist"));
		assertEquals("密码错误", error(account, "pwderror"));
		assertEquals("用户名已存在", error(account, "userexist"));
		// notpay has its own text only in AccountResultParser; the user parsers below aren't asked
		// it.
		assertEquals("暂时不支持支付宝付款", error(account, "notpay"));
		assertEquals(UNKNOWN, error(account, "fail"));

		// LoginParser (CheckLogin) and UserInfoParser (CheckRegister) read the same reply
		for (ResponseParser user : new ResponseParser[] { new LoginParser(), new UserInfoParser() }) {
			UserInfo info = (UserInfo) user.parse("{\"response\":\"UserInfo\",\"UserInfo\":{\"userid\":1001,\"username\":\"测试用户\"}}");
			// userid is a JSON number yet comes back as the string "1001".
			assertEquals("1001", info.getUserid());
			assertEquals("测试用户", info.getUsername());
			assertEquals(UNKNOWN, error(user, "isnull"));
			assertEquals("用户名不存在", error(user, "notexist"));
			assertEquals("密码错误", error(user, "pwderror"));
			assertEquals("用户名已存在", error(user, "userexist"));
			// For these parsers only a UserInfo object is a result, so a bare success falls to the
			// unknown text.
			assertEquals(UNKNOWN, error(user, "success"));
		}

		ResponseParser password = new FindPasswordParser();
		// FindPasswordParser passes success through as a string, like AccountResultParser, but has
		// no text of its own for isnull.
		assertEquals("success", password.parse(reply("success")));
		assertEquals("用户名不存在", error(password, "notexist"));
		assertEquals(UNKNOWN, error(password, "isnull"));
	}
}
