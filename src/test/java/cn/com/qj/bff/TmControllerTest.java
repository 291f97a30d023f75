/*
 * Drives the three record kinds end to end through MockMvc against an in-memory H2 database. Each
 * test signs in first so the session holds a UserSession, then posts form parameters. lifecycle
 * runs the shared checks per kind; the other tests cover fuzzy filtering, the configuration lookup
 * and calls without an id.
 */
package cn.com.qj.bff;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jayway.jsonpath.JsonPath;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

@SpringBootTest(properties = "spring.datasource.url=jdbc:h2:mem:tm")
@AutoConfigureMockMvc
class TmControllerTest {
	@Autowired
	private MockMvc mockMvc;

	/**
	 * JUnit makes a new instance per test, so every test starts with its own empty session.
	 */
	private final MockHttpSession session = new MockHttpSession();

	@BeforeEach
	void signIn() throws Exception {
		// A fresh tenant code per test keeps records from other tests apart wherever the tenant
		// scopes a query, as in queryEnvLpByConf.
		call("/web/signIn.json", "memberCode", "m1", "tenantCode", "t-" + System.nanoTime(), "channelCode", "web");
	}

	/**
	 * params alternate name and value; an odd count throws ArrayIndexOutOfBoundsException on the
	 * last name.
	 */
	private ResultActions call(String path, String... params) throws Exception {
		var request = post(path).session(session);
		for (int i = 0; i < params.length; i += 2) {
			request.param(params[i], params[i + 1]);
		}
		return mockMvc.perform(request);
	}

	private String save(String kind, String... params) throws Exception {
		String body = call("/web/tm/" + kind + "/save" + kind + ".json", params).andExpect(jsonPath("$.success").value(true))
				.andReturn().getResponse().getContentAsString();
		return JsonPath.read(body, "$.dataObj").toString();
	}

	/** Saves two records, then goes through get, update, page query, state change and delete of the first. */
	private void lifecycle(String kind, String field, String value) throws Exception {
		// For kind Lpinter, id is LpinterId, the parameter that get, delete and state calls take,
		// and domainId is lpinterId, the property that update binds and results carry.
		String base = "/web/tm/" + kind + "/", id = kind + "Id", domainId = Character.toLowerCase(kind.charAt(0)) + id.substring(1);
		String first = save(kind, "memberCode", "m1", field, value);
		String second = save(kind, "memberCode", "m1", field, "other");
		call(base + "get" + kind + ".json", id, first).andExpect(jsonPath("$." + field).value(value))
				.andExpect(jsonPath("$.dataState").value(0)).andExpect(jsonPath("$.memberCode").value("m1"));
		call(base + "update" + kind + ".json", domainId, first, "memberCode", "m1", field, value + "2")
				.andExpect(jsonPath("$.success").value(true));
		String page = base + "query" + kind + "Page.json";
		// Only the updated first record carries the new value.
		call(page, field, value + "2").andExpect(jsonPath("$.total").value(1)).andExpect(jsonPath("$.list[0]." + domainId).value(first));
		// With one row per page the total still counts both records, and the second record comes
		// first.
		call(page, "rows", "1").andExpect(jsonPath("$.total").value(2)).andExpect(jsonPath("$.list[0]." + domainId).value(second));
		call(page, "rows", "1", "page", "2").andExpect(jsonPath("$.list.length()").value(1))
				.andExpect(jsonPath("$.list[0]." + domainId).value(first));
		String state = base + "update" + kind + "State.json";
		// The record is at state 0, so a change guarded by old state 2 fails and one guarded by 0
		// succeeds.
		call(state, id, first, "dataState", "1", "oldDataState", "2").andExpect(jsonPath("$.success").value(false));
		call(state, id, first, "dataState", "1", "oldDataState", "0").andExpect(jsonPath("$.success").value(true));
		call(page, "dataState", "1").andExpect(jsonPath("$.total").value(1));
		call(base + "delete" + kind + ".json", id, first).andExpect(jsonPath("$.success").value(true));
		// get after delete yields an empty body, and a repeated delete fails.
		call(base + "get" + kind + ".json", id, first).andExpect(content().string(""));
		call(base + "delete" + kind + ".json", id, first).andExpect(jsonPath("$.success").value(false));
	}

	@Test
	void lpinter() throws Exception {
		lifecycle("Lpinter", "lpinterName", "English");
		String page = "/web/tm/Lpinter/queryLpinterPage.json";
		save("Lpinter", "memberCode", "m1", "lpinterCode", "en-GB", "lpinterName", "British");
		// riti matches only British, as a substring.
		call(page, "lpinterName", "riti").andExpect(jsonPath("$.total").value(1));
		// Code fields match exactly, so the prefix en finds nothing.
		call(page, "lpinterCode", "en").andExpect(jsonPath("$.total").value(0));
		call(page, "lpinterCode", "en-GB").andExpect(jsonPath("$.total").value(1));
	}

	@Test
	void lpinterConf() throws Exception {
		lifecycle("LpinterConf", "lpinterConfKey", "countryName");
	}

	@Test
	void proappEnvlp() throws Exception {
		lifecycle("ProappEnvlp", "lpinterCode", "fr");
		// channelCode is not sent on save, yet the record reads back with the session's channel
		// code web.
		call("/web/tm/ProappEnvlp/getProappEnvlp.json", "ProappEnvlpId",
				save("ProappEnvlp", "proappEnvCode", "shop")).andExpect(jsonPath("$.channelCode").value("web"));
	}

	@Test
	void queryEnvLpByConf() throws Exception {
		save("LpinterConf", "lpinterCode", "fr", "lpinterConfKey", "countryName", "lpinterConfValue", "France");
		save("LpinterConf", "lpinterCode", "de", "lpinterConfKey", "countryName", "lpinterConfValue", "Germany");
		save("ProappEnvlp", "proappEnvCode", "shop", "lpinterCode", "de");
		String french = save("ProappEnvlp", "proappEnvCode", "shop", "lpinterCode", "fr");
		String path = "/web/tm/ProappEnvlp/queryEnvLpByConf.json";
		// Both configurations share the key countryName; the de row, saved first, is passed over
		// because Germany differs, and the fr row's id is returned.
		call(path, "proappEnvCode", "shop", "countryName", "France").andExpect(jsonPath("$.proappEnvlpId").value(Integer.valueOf(french)));
		// No configuration value is Spain, and the unknown environment code has no rows, so both
		// calls give an empty body.
		call(path, "proappEnvCode", "shop", "countryName", "Spain").andExpect(content().string(""));
		call(path, "proappEnvCode", "other", "countryName", "France").andExpect(content().string(""));
	}

	@Test
	void missingId() throws Exception {
		// Without an id, get returns an empty body, while delete and the state change both report
		// failure.
		call("/web/tm/Lpinter/getLpinter.json").andExpect(content().string(""));
		call("/web/tm/LpinterConf/deleteLpinterConf.json").andExpect(jsonPath("$.errorCode").value("error"))
				.andExpect(jsonPath("$.msg").value("null"));
		call("/web/tm/ProappEnvlp/updateProappEnvlpState.json", "dataState", "1").andExpect(jsonPath("$.success").value(false))
				.andExpect(jsonPath("$.msg").value("null"));
	}
}
