/*
 * Reads the connection settings once when the class loads and hands out a new JDBC connection on
 * each call; every caller must pass what it opened back to free.
 */
package dbc;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

/**
 * Opens connections to the database named in db.properties and closes what the DAOs used.
 */
public class JdbcUtil {

    private static final Properties props = new Properties();

    static {
        try (InputStream in = JdbcUtil.class.getClassLoader().getResourceAsStream("db.properties")) {
            props.load(in);
        } catch (IOException e) {
            // Turns a failed read into a class-loading error, so no connection is attempted
            // without settings.
            throw new ExceptionInInitializerError(e);
        }
    }

    public static Connection getConnection() throws SQLException {
        return DriverManager.getConnection(props.getProperty("url"), props.getProperty("user"),
                props.getProperty("password"));
    }

    public static void free(ResultSet rs, Statement st, Connection conn) {
        // Closes in order result set, statement, connection, skipping nulls; a failed close is
        // only printed, so the rest still get closed.
        for (AutoCloseable c : new AutoCloseable[] {rs, st, conn}) {
            if (c != null) {
                try {
                    c.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
