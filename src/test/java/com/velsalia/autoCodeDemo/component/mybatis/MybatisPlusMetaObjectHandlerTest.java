/*
 * Checks the automatic fill of timestamp columns by inserting and updating a row through the test
 * mapper, then reading the raw column values back with JdbcTemplate.
 */
package com.velsalia.autoCodeDemo.component.mybatis;

import static org.assertj.core.api.Assertions.assertThat;

import com.velsalia.autoCodeDemo.manage.dao.FillTestEntity;
import com.velsalia.autoCodeDemo.manage.dao.FillTestMapper;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest
class MybatisPlusMetaObjectHandlerTest {

    @Autowired
    private FillTestMapper mapper;

    @Autowired
    private JdbcTemplate jdbcTemplate;

    private Long stored(String column, Long id) {
        // Column names are joined into the SQL text, so only the fixed names used below are
        // passed.
        return jdbcTemplate.queryForObject("SELECT " + column + " FROM fill_test WHERE id = ?", Long.class, id);
    }

    @Test
    void insertFillsCreateTimeAndUpdateFillsUpdateTime() {
        // Creates the table if absent, so the test needs no schema file.
        jdbcTemplate.execute("CREATE TABLE IF NOT EXISTS fill_test (id BIGINT AUTO_INCREMENT PRIMARY KEY, "
                + "name VARCHAR(32), create_time BIGINT, update_time BIGINT)");
        FillTestEntity entity = new FillTestEntity();
        entity.setName("inserted");

        long beforeInsert = System.currentTimeMillis();
        mapper.insert(entity);
        assertThat(stored("create_time", entity.getId())).isBetween(beforeInsert, System.currentTimeMillis());
        // update_time is filled only on update, so right after insert it is still null.
        assertThat(stored("update_time", entity.getId())).isNull();

        entity.setName("updated");
        long beforeUpdate = System.currentTimeMillis();
        mapper.updateById(entity);
        assertThat(stored("update_time", entity.getId())).isBetween(beforeUpdate, System.currentTimeMillis());
        // Removes the row so later runs start without it; this is skipped if an earlier assertion
        // fails.
        mapper.deleteById(entity.getId());
    }
}
